package com.garsarix.qvino.business_logic.data.models

/**
 * The ids are null when region, country or manufacturer is missing. Counters start at 0 and the
 * two flags start false.
 */
fun Product.toComparisonProduct(): ComparisonProduct =
        ComparisonProduct(
                id,
                name,
                region?.id,
                region?.country?.id,
                manufacturer?.id,
                description,
                stockCount, wineType, userReviewCount, hasDoubleBonusPoints, false, false, isSoldByQvino, vintage, 0, 0, 0, 0, 0, isDeleted, createDate,
                volume, "", bonusPoints, awardYear
        )
