/*
 * Builds the nested field selections that go with API requests. Each function starts an ApiField
 * under the given parent name and chains addField calls, passing either a plain key or the
 * ApiField returned by another builder. Larger selections, such as a user, an order or a product,
 * are assembled from shared pieces like the file, price and country selections. Every builder
 * creates a new ApiField when called and keeps no state between calls. The one outside input is
 * the app locale, which the localized-name builder reads each time it runs, so a selection carries
 * the language in effect when it is built.
 */
package com.garsarix.qvino.business_logic.data.external.fields

import com.garsarix.qvino.utils.LocaleUtils

class FieldsHelper {

    /**
     * All builders sit in the companion object, so callers use FieldsHelper.getX(...) without
     * creating an instance. Private builders are only reachable through the public ones that embed
     * them.
     */
    companion object {

        /**
         * Selects the signed-in user's profile. The parentName is nullable, so the selection can
         * also be built with no parent key. Nested pieces go several levels deep. For example,
         * achievements -> products -> region -> country -> name ends at a single language key
         * chosen from the current locale. The balances branch is built inline and requests only
         * points.
         */
        fun getUserFields(parentName: String?): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("login")
            .addField("name")
            .addField("email")
            .addField("role")
            .addField(getFileFields("photo"))
            .addField(getUserCountryFields("country"))
            .addField(ApiField("balances").addField("points"))
            .addField(getAddressFields("deliveryAddress"))
            .addField(getPaymentMethodFields("currentPaymentMethod"))
            .addField(getAchievementFields("achievements"))
            .addField("orderCount")

        /**
         * Differs from getCountryFields by adding currency and maxCurrencyValue. Its name, like
         * that selection's, is narrowed to one language.
         */
        fun getUserCountryFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getLangMapFields("name"))
            .addField("iso")
            .addField("flag")
            .addField("currency")
            .addField("maxCurrencyValue")

        /**
         * Used for the user's delivery address. Its country uses getCountryFields, so the country
         * name arrives in one locale-chosen language. The order address variant below requests the
         * name as a plain key instead.
         */
        private fun getAddressFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("phone")
            .addField(getCountryFields("country"))
            .addField("state")
            .addField("city")
            .addField("address")
            .addField("apartment")
            .addField("zip")
            .addField("recipientName")

        /**
         * Only the id and last4 are requested for the current payment method.
         */
        private fun getPaymentMethodFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("last4")

        /**
         * A short user card with id, name and photo, embedded as the review author in
         * getBasicReviewFields.
         */
        private fun getUserInfoFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))

        /**
         * Free-text event fields (title, description, address, specialNotes) request every
         * supported language, while the country name requests only the current locale's language.
         * Both countryId and a country object are selected. Unlike most selections here, it does
         * not request _id.
         */
        fun getEventsFields(parentName: String): ApiField = ApiField(parentName)
            .addField(getAllLangMapFields("title"))
            .addField(getAllLangMapFields("description"))
            .addField(getPriceFields("price"))
            .addField(getAllLangMapFields("address"))
            .addField(getFileFields("logo"))
            .addField(getAllLangMapFields("specialNotes"))
            .addField("manufacturerId")
            .addField("startDate")
            .addField("countryId")
            .addField(getCountryShortFields("country"))
            .addField(getCoordinatesFields("coordinates"))

        /**
         * A plain latitude and longitude pair, used only by the event selection.
         */
        private fun getCoordinatesFields(parentName: String): ApiField = ApiField(parentName)
            .addField("latitude")
            .addField("longitude")

        /**
         * Each phone code carries its country, with that country's name narrowed to the locale
         * language.
         */
        fun getPhoneCodeFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("code")
            .addField(getCountryFields("country"))

        /**
         * A shared country selection used by addresses, phone codes, advertisements, regions and
         * extended manufacturers. Changing it changes all of those requests.
         */
        fun getCountryFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getLangMapFields("name"))
            .addField("iso")
            .addField("flag")

        /**
         * Here name is a leaf key, not narrowed by language, so whatever the server stores under
         * name is requested whole.
         */
        fun getCountryIdAndNameFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * Only the localized name is requested, with no _id.
         */
        fun getCountryShortFields(parentName: String): ApiField = ApiField(parentName)
            .addField(getLangMapFields("name"))

        /**
         * Requests only the translation for the app locale, falling back to English.
         */
        private fun getLangMapFields(parentName: String): ApiField {
            // Only ru, fr and it map to themselves; any other language code falls back to en. For
            // example, a locale language of "de" yields "en", and "fr" yields "fr". The locale is
            // read on every call, so a selection built before a locale change keeps the old
            // language.
            val lang = when(LocaleUtils.appLocale.language) {
                "ru" -> "ru"
                "fr" -> "fr"
                "it" -> "it"
                else -> "en"
            }
            // The result is the parent key with exactly one child, the chosen language code.
            return ApiField(parentName).addField(lang)
        }

        /**
         * Requests the translations in all supported languages.
         */
        private fun getAllLangMapFields(parentName: String): ApiField = ApiField(parentName)
            .addField("ru")
            .addField("en")
            .addField("fr")
            .addField("it")

        /**
         * The smallest product reference, with only id and name.
         */
        fun getMinProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * Product cards in lists. The price and newPrice fields both use the shared value/currency
         * pair. The manufacturer is reduced to id and name, and the region carries its country
         * with a localized name. getSingleCollectionFields reuses this for a collection's
         * products.
         */
        fun getProductListFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("wineType")
            .addField("vintage")
            .addField("qvinoRating")
            .addField("awardYear")
            .addField(getCommonManufacturerFields("manufacturer"))
            .addField("isAvailableForSale")
            .addField(getFileFields("photo"))
            .addField(getPriceFields("price"))
            .addField(getPriceFields("newPrice"))
            .addField(getBaseRegionFields("region"))
            .addField("hasDoubleBonusPoints")
            .addField("discountEndDate")
            .addField("isLimited")
            .addField("limitedCount")

        /**
         * The region name is a plain key, while the nested country name is narrowed to the locale
         * language.
         */
        fun getBaseRegionFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getBaseCountryFields("country"))

        /**
         * Only the id and the locale-narrowed name are requested.
         */
        fun getBaseCountryFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getLangMapFields("name"))

        /**
         * The full order view. Money fields (total, deliveryCost) use the value/currency pair, and
         * each item embeds the product with its price and newPrice. The delivery address uses the
         * order address variant, whose country name is not narrowed by language. Each date key is
         * requested separately.
         */
        fun getDetailedOrderFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("number")
            .addField("status")
            .addField(getPriceFields("total"))
            .addField(getPriceFields("deliveryCost"))
            .addField(getOrderItemsFields("items"))
            .addField(getOrderAddressFields("deliveryAddress"))
            .addField("createDate")
            .addField("sentDate")
            .addField("cancelDate")
            .addField("trackNumber")
            .addField("completeDate")
            .addField("type")
            .addField(getPresentsFields("bonusProductItems"))
            .addField("isQvinoOrder")

        /**
         * Matches the user delivery address except for the country, which comes from
         * getCountryNameFields and requests the name whole.
         */
        private fun getOrderAddressFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("phone")
            .addField("state")
            .addField("city")
            .addField("address")
            .addField("apartment")
            .addField("zip")
            .addField(getCountryNameFields("country"))
            .addField("recipientName")


        /**
         * The same keys as getCountryFields, but name is a leaf here, so no single language is
         * picked.
         */
        private fun getCountryNameFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("iso")
            .addField("flag")

        /**
         * An order summary for lists. Compared with the detailed order it drops the totals, the
         * address and trackNumber, and adds the manufacturer with its logo.
         */
        fun getUserOrderFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("number")
            .addField(getOrdersManufacturerFields("manufacturer"))
            .addField(getOrderItemsFields("items"))
            .addField("status")
            .addField("createDate")
            .addField("sentDate")
            .addField("cancelDate")
            .addField("completeDate")
            .addField("type")
            .addField(getPresentsFields("bonusProductItems"))
            .addField("isQvinoOrder")

        /**
         * Each bonus item pairs a bonus product with the amount given.
         */
        private fun getPresentsFields(parentName: String): ApiField = ApiField(parentName)
            .addField(getMinBonusProductFields("bonusProduct"))
            .addField("amount")

        /**
         * A bonus product as shown inside an order, with price and photo.
         */
        private fun getMinBonusProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getPriceFields("price"))
            .addField(getFileFields("photo"))

        /**
         * Each order line requests the amount together with the ordered product.
         */
        private fun getOrderItemsFields(parentName: String): ApiField = ApiField(parentName)
            .addField("amount")
            .addField(getOrderedProductFields("product"))

        /**
         * Both price and newPrice are requested so a discounted price can be shown next to the
         * original.
         */
        private fun getOrderedProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))
            .addField(getPriceFields("price"))
            .addField(getPriceFields("newPrice"))

        /**
         * Cart entries add stockCount and isAvailableForSale to the usual card fields. The
         * manufacturer comes with a logo and a country name.
         */
        fun getCartProductsFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getBaseManufacturerFields("manufacturer"))
            .addField(getFileFields("photo"))
            .addField("isAvailableForSale")
            .addField(getPriceFields("price"))
            .addField(getPriceFields("newPrice"))
            .addField("stockCount")

        /**
         * Currently requests the same keys as getProductListFields, but as separate code. Editing
         * one list does not change the other.
         */
        fun getManufacturerFilteredProductFields(parentName: String): ApiField =
            ApiField(parentName)
                .addField("_id")
                .addField("name")
                .addField("wineType")
                .addField("vintage")
                .addField("qvinoRating")
                .addField("awardYear")
                .addField(getCommonManufacturerFields("manufacturer"))
                .addField("isAvailableForSale")
                .addField(getFileFields("photo"))
                .addField(getPriceFields("price"))
                .addField(getPriceFields("newPrice"))
                .addField(getBaseRegionFields("region"))
                .addField("hasDoubleBonusPoints")
                .addField("discountEndDate")
                .addField("isLimited")
                .addField("limitedCount")

        /**
         * The article key is added twice, once with the detailed article selection and once with
         * only createDate. Several related collections (relatedManufacturers, photos, videos,
         * products, events) are requested as leaf keys without sub-selections.
         */
        fun getDetailedManufacturerFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getCountryIdAndNameFields("country"))
            .addField(getDetailedArticleFields("article"))
            .addField("relatedManufacturers")
            .addField("photos")
            .addField("videos")
            .addField("products")
            .addField("events")
            .addField("coordinates")
            .addField(getArticleFields("article"))
            .addField("description")
            .addField("balances")
            .addField("weight")
            .addField("responderName")
            .addField("avatar")

        /**
         * Only the article's createDate is requested.
         */
        private fun getArticleFields(parentName: String): ApiField = ApiField(parentName)
            .addField("createDate")

        /**
         * Article id, description, cover and quiz bonus points, without the content blocks that
         * the detailed article adds.
         */
        private fun getBaseArticleFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("description")
            .addField(getFileFields("cover"))
            .addField(getQuizBonusPoints("quiz"))

        /**
         * The quiz reference is limited to its id and bonusPoints. It is reused for articles,
         * videos and answered quizzes.
         */
        private fun getQuizBonusPoints(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("bonusPoints")

        /**
         * Adds the article's content blocks to the base article keys.
         */
        fun getDetailedArticleFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("description")
            .addField(getFileFields("cover"))
            .addField(getArticleBlockFields("blocks"))
            .addField(getQuizBonusPoints("quiz"))

        /**
         * Each block is requested as type, body and image leaf keys.
         */
        private fun getArticleBlockFields(parentName: String): ApiField = ApiField(parentName)
            .addField("type")
            .addField("body")
            .addField("image")

        /**
         * Only the article type is requested; it is used by the extended manufacturer selections.
         */
        private fun getArticleCreatedDataFields(parentName: String): ApiField = ApiField(parentName)
            .addField("type")

        /**
         * The result of a normal quiz answer. It embeds the user's id and balances.points so the
         * new point balance comes back in the same response.
         */
        fun getAnsweredQuizFields(parentName: String): ApiField = ApiField(parentName)
            .addField(getQuizBonusPoints("quiz"))
            .addField("correctCount")
            .addField("bonusPoints")
            .addField(getUserBonusesFields("user"))

        /**
         * The certificate quiz result, where quiz is a leaf key. The completed level uses the
         * after-quiz selection, which includes isLastItem. No return type is declared, so the type
         * is inferred as ApiField from the chain.
         */
        fun getCertificateAnsweredQuizFields(parentName: String) = ApiField(parentName)
            .addField("quiz")
            .addField("correctCount")
            .addField(getCertificateLevelAfterQuizFields("completedCertificateLevel"))
            .addField("isCompletedFirstTime")

        /**
         * Only the id and points balance are requested, enough to refresh the user's points after
         * a quiz.
         */
        private fun getUserBonusesFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField(ApiField("balances").addField("points"))

        /**
         * A full quiz with questions and answers. getCertificateLessonFields and the lesson
         * preview embed it, so every lesson request carries the whole quiz.
         */
        fun getQuizFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("bonusPoints")
            .addField(getQuizQuestionFields("questions"))

        /**
         * Each question carries its answer list.
         */
        private fun getQuizQuestionFields(parentName: String): ApiField = ApiField(parentName)
            .addField("question")
            .addField(getQuizAnswerFields("answers"))

        /**
         * Each answer includes isCorrect, so correctness is part of the requested quiz data.
         */
        private fun getQuizAnswerFields(parentName: String): ApiField = ApiField(parentName)
            .addField("text")
            .addField("isCorrect")

        /**
         * Product state after a user review. It includes the user's rating, the review count,
         * stock and alreadyBought, but not the product card fields.
         */
        fun getReviewedProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getUserRatingFields("userRating"))
            .addField("userReviewCount")
            .addField("isAvailableForSale")
            .addField("stockCount")
            .addField("tasteReviewBonus")
            .addField("alreadyBought")

        /**
         * The expertReview key is fixed inside getExpertReviewFields, so no parent name is passed
         * for it here.
         */
        fun getProductReviewsFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getUserRatingFields("userRating"))
            .addField(getExpertReviewFields())

        /**
         * Both the region (with its country) and the expertReview key come from builders with
         * fixed names.
         */
        fun getExpertReviewedProduct(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("wineType")
            .addField("volume")
            .addField("name")
            .addField(getFileFields("photo"))
            .addField(getWineCountryName())
            .addField(getExpertReviewFields())

        /**
         * Always placed under the key expertReview, whatever the caller's parent. It holds the
         * expert, the scores, the three taste kinds and the aftertaste fields.
         */
        private fun getExpertReviewFields(): ApiField = ApiField("expertReview")
            .addField("_id")
            .addField(getExpertInfoFields("user"))
            .addField("rating")
            .addField("expertText")
            .addField("expertAftertasteDescription")
            .addField(getTasteScoresFields("tasteScores"))
            .addField(getExpertTasteKindsFields())
            .addField("aftertasteDuration")

        /**
         * The expert's country is reduced to its name leaf. This selection is reused for
         * collection experts.
         */
        fun getExpertInfoFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))
            .addField(getCountryName("country"))

        /**
         * Only name is requested, with no _id or language narrowing.
         */
        private fun getCountryName(parentName: String): ApiField = ApiField(parentName)
            .addField("name")

        /**
         * List entries for expert reviews, each with a reduced product, the author's id and name,
         * and the rating.
         */
        fun getExpertReviewsListFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("type")
            .addField(getExpertReviewedProductFields("product"))
            .addField(getUserNameFields("user"))
            .addField("rating")

        /**
         * A product reduced to id, name and photo.
         */
        private fun getExpertReviewedProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))

        /**
         * A user reduced to id and name.
         */
        private fun getUserNameFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * Adds bio to the expert info keys.
         */
        fun getDetailedExpertFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))
            .addField(getCountryName("country"))
            .addField("bio")

        /**
         * Only the id and the favorite flag, for toggling favorites.
         */
        fun getFavoriteProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("isFavorite")

        /**
         * The widest product selection. It combines pricing, the wine attributes, the region under
         * its fixed key, user and expert reviews, agency ratings, the manufacturer with its
         * points-bearing article quiz, and an optional video with its quiz. Adding a key here
         * affects only the product detail requests that use this builder.
         */
        fun getAllProductFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField(getPriceFields("price"))
            .addField(getPriceFields("newPrice"))
            .addField(getFileFields("photo"))
            .addField("wineType")
            .addField(getWineStyleFields("wineStyle"))
            .addField("vintage")
            .addField(getGrapeSortsFields("grapeSorts"))
            .addField(getWineCountryName())
            .addField("gastronomies")
            .addField("volume")
            .addField("bonusPoints")
            .addField("alcoholLevel")
            .addField("isAvailableForSale")
            .addField("awardYear")
            .addField("videoUrl")
            .addField(getUserRatingFields("userRating"))
            .addField("qvinoRating")
            .addField(getManufacturerWithPointsFields("manufacturer"))
            .addField("stockCount")
            .addField(getExpertReviewFields())
            .addField("userReviewCount")
            .addField(getAgencyRatingFields("agencyRatings"))
            .addField("tasteReviewBonus")
            .addField("altitude")
            .addField("agingPotential")
            .addField("recommendedYear")
            .addField("isFavorite")
            .addField("hasDoubleBonusPoints")
            .addField("isSoldByQvino")
            .addField(getVideoFields("video"))
            .addField("alreadyBought")
            .addField("discountEndDate")
            .addField("isLimited")
            .addField("limitedCount")

        /**
         * The video is identified by youtubeVideoId and links the expert and the quiz bonus
         * points.
         */
        private fun getVideoFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("youtubeVideoId")
            .addField(getExpertNameFields("expert"))
            .addField(getQuizBonusPoints("quiz"))

        /**
         * The expert is reduced to id and name.
         */
        private fun getExpertNameFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * Always placed under the key region. Both the region name and the nested country name are
         * leaf keys, not narrowed by language.
         */
        private fun getWineCountryName(): ApiField = ApiField("region")
            .addField("name")
            .addField(ApiField("country")
                .addField("_id")
                .addField("name")
            )

        /**
         * Wine style as id and name.
         */
        private fun getWineStyleFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * Grape sorts as id and name.
         */
        private fun getGrapeSortsFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * Each agency rating is requested as code and rating.
         */
        private fun getAgencyRatingFields(parentName: String): ApiField = ApiField(parentName)
            .addField("code")
            .addField("rating")

        /**
         * Aggregate user rating data. The taste kind counts come under the fixed key
         * tasteKindCounts.
         */
        private fun getUserRatingFields(parentName: String): ApiField = ApiField(parentName)
            .addField("_id")
            .addField("rating")
            .addField(getTasteScoresFields("tasteScores"))
            .addField(getShoppersTasteKindsCountsFields())
            .addField("aftertasteDuration")

        /**
         * Always named tasteKindCounts, with a name and count per taste kind.
         */
        private fun getShoppersTasteKindsCountsFields() : ApiField = ApiField("tasteKindCounts")
            .addField("name")
            .addField("count")

        /**
         * Always named tasteKinds, with exactly three ranked slots: first, second and third.
         */
        private fun getExpertTasteKindsFields() : ApiField = ApiField("tasteKinds")
            .addField("first")
            .addField("second")
            .addField("third")

        /**
         * The review author uses the short user card with a photo.
         */
        fun getBasicReviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getUserInfoFields("user"))
            .addField("rating")
            .addField("text")
            .addField("createDate")

        /**
         * Advertisement fields without createDate and isDeleted. getAdvertisementFields requests
         * the same keys plus those two.
         */
        fun getBasicAdvertisementFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField(getRetailerFields("retailer"))
            .addField(getFileFields("image"))
            .addField(getCountryFields("country"))
            .addField(getPriceFields("price"))
            .addField(getRetailerStoreFields("retailerStores"))
            .addField("status")

        /**
         * Echoes back what a user submitted in a taste review: the scores, aftertasteDuration and
         * the three taste kinds.
         */
        fun getCreatedReviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getTasteScoresFields("tasteScores"))
            .addField("aftertasteDuration")
            .addField(getExpertTasteKindsFields())

        /**
         * Four taste axes: body, tannin, sweetness and acidity.
         */
        private fun getTasteScoresFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("body")
            .addField("tannin")
            .addField("sweetness")
            .addField("acidity")

        /**
         * A manufacturer reduced to id and name.
         */
        private fun getCommonManufacturerFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")

        /**
         * The manufacturer's article carries its quiz id and bonusPoints, so the points a
         * manufacturer quiz awards reach the product detail view.
         */
        fun getManufacturerWithPointsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("logo"))
            .addField(getCountryName("country"))
            .addField("photos")
            .addField(getArticleQuizPointsFields("article"))
            .addField("responderName")
            .addField("avatar")

        /**
         * Each point transaction can reference a manufacturer, an order or a product. All three
         * are requested, and whichever the server fills applies. isIncome separates credits from
         * debits.
         */
        fun getAllUserPointsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("type")
            .addField("amount")
            .addField("isIncome")
            .addField(getOrdersManufacturerFields("manufacturer"))
            .addField(getOrderPointsFields("order"))
            .addField(getProductPointsFields("product"))

        /**
         * Here manufacturer is a leaf key without a sub-selection.
         */
        private fun getProductPointsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("manufacturer")
            .addField("name")
            .addField("vintage")
            .addField(getFileFields("photo"))

        /**
         * Each order reference includes its bonus product items.
         */
        private fun getOrderPointsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("number")
            .addField(getPresentPointsFields("bonusProductItems"))

        /**
         * Differs from getPresentsFields by leaving out amount and price. Only the bonus product's
         * id, name and photo are requested.
         */
        private fun getPresentPointsFields(parentName: String) : ApiField {
            // A local lambda builds the bonus product sub-selection from the key it is given. It
            // is called once, with "bonusProduct".
            val bonusProductFields = { name: String -> ApiField(name)
                .addField("_id")
                .addField("name")
                .addField(getFileFields("photo"))
            }
            // The parent holds exactly one child, the bonusProduct selection.
            return ApiField(parentName).addField(bonusProductFields("bonusProduct"))
        }

        /**
         * Only the article id and its quiz bonus points.
         */
        fun getArticleQuizPointsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getQuizBonusPoints("quiz"))

        /**
         * The manufacturer with its logo and country name, used in the cart.
         */
        fun getBaseManufacturerFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("logo"))
            .addField(getCountryName("country"))

        /**
         * The same keys as getExtendedManufacturerFields plus responderName and avatar. The two
         * builders are separate, so a key added to one is not added to the other.
         */
        fun getExtendedManufacturerFields1(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("logo"))
            .addField(getCountryFields("country"))
            .addField(getArticleCreatedDataFields("article"))
            .addField("balances")
            .addField("weight")
            .addField("photos")
            .addField("videos")
            .addField("coordinates")
            .addField("relatedManufacturerIds")
            .addField("createDate")
            .addField("responderName")
            .addField("avatar")

        /**
         * A manufacturer with a localized country, the article type, and collections such as
         * photos, videos and relatedManufacturerIds requested as leaf keys.
         */
        fun getExtendedManufacturerFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("logo"))
            .addField(getCountryFields("country"))
            .addField(getArticleCreatedDataFields("article"))
            .addField("balances")
            .addField("weight")
            .addField("photos")
            .addField("videos")
            .addField("coordinates")
            .addField("relatedManufacturerIds")
            .addField("createDate")

        /**
         * The manufacturer as shown on orders and point records: id, name and logo.
         */
        private fun getOrdersManufacturerFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("logo"))

        /**
         * The shared file reference (id and url), used for photos, logos, covers, images,
         * thumbnails and the certificate intro video.
         */
        private fun getFileFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("url")

        /**
         * The shared money pair, value and currency, used for every price, newPrice, total,
         * deliveryCost and cost.
         */
        private fun getPriceFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("value")
            .addField("currency")

        /**
         * The country name inside is narrowed to the locale language through getCountryFields.
         */
        fun getRegionFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getCountryFields("country"))

        /**
         * Only the clientSecret is requested for payment setup.
         */
        fun getPaymentSetupFields(parentName: String) : ApiField = ApiField(parentName)
                .addField("clientSecret")

        /**
         * Returns the payment intent secret together with the created order's id, number and
         * isQvinoOrder. The parentName is nullable, so it can also be built with no parent key.
         */
        fun getCreatedOrderFields(parentName: String?) : ApiField = ApiField(parentName)
                .addField("paymentIntentClientSecret")
                .addField(getOrderFields("order"))

        /**
         * The minimal order reference returned right after checkout.
         */
        private fun getOrderFields(parentName: String) : ApiField = ApiField(parentName)
                .addField("_id")
                .addField("number")
                .addField("isQvinoOrder")

        /**
         * Bonus product administration fields, including saleStatus, stockCount and isDeleted.
         */
        fun getBonusProductFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField(getPriceFields("price"))
            .addField(getFileFields("photo"))
            .addField("saleStatus")
            .addField("isAvailableForSale")
            .addField("stockCount")
            .addField("createDate")
            .addField("isDeleted")

        /**
         * The full advertisement. Its retailer and each retailer store carry their own createDate
         * and isDeleted keys.
         */
        fun getAdvertisementFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField(getRetailerFields("retailer"))
            .addField(getFileFields("image"))
            .addField(getCountryFields("country"))
            .addField(getPriceFields("price"))
            .addField(getRetailerStoreFields("retailerStores"))
            .addField("status")
            .addField("createDate")
            .addField("isDeleted")

        /**
         * The retailer with its logo, plus createDate and isDeleted.
         */
        fun getRetailerFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("logo"))
            .addField("createDate")
            .addField("isDeleted")

        /**
         * Each store embeds its retailer again and a location point.
         */
        fun getRetailerStoreFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getRetailerFields("retailer"))
            .addField(getGeoPointFields("location"))
            .addField("isDeleted")
            .addField("createDate")

        /**
         * A location with its name, type, coordinates, address and city, all as leaf keys.
         */
        fun getGeoPointFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("name")
            .addField("type")
            .addField("coordinates")
            .addField("address")
            .addField("city")

        /**
         * Achievement progress (currentValue against goalValue) with the related reviews and
         * products. It is embedded in getUserFields.
         */
        fun getAchievementFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("type")
            .addField("currentValue")
            .addField("goalValue")
            .addField("isCompleted")
            .addField(getAchievementReviewFields("reviews"))
            .addField(getAchievementProductFields("products"))

        /**
         * Each achievement review embeds the same product selection used for achievement products.
         */
        fun getAchievementReviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getAchievementProductFields("product"))
            .addField("rating")

        /**
         * The product's region goes through getRegionFields, so the country name is
         * locale-narrowed.
         */
        fun getAchievementProductFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("wineType")
            .addField("qvinoRating")
            .addField(getFileFields("photo"))
            .addField(getRegionFields("region"))

        /**
         * Built with a null parent name because the settings are requested at the top level.
         * Cashback levels come with names in the locale language.
         */
        fun getServerSettingsFields() : ApiField = ApiField(null)
            .addField("changeEmailBonusPoints")
            .addField("registrationBonusPoints")
            .addField(getCashbackLevelFields("cashbackLevels"))
            .addField("maxCashbackBonusPercent")
            .addField("currentVersions")

        /**
         * Each cashback level pairs a bonusPercent with the requiredOrderCount needed to reach it.
         */
        private fun getCashbackLevelFields(parentName: String?) : ApiField = ApiField(parentName)
            .addField("bonusPercent")
            .addField("requiredOrderCount")
            .addField(getLangMapFields("name"))

        /**
         * The full certificate level list. Bonus lessons are expanded to id, name and video, and
         * the progress counters come with blockCount and completedBlockCount.
         */
        fun getAllCertificateLevelFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField(getCertificateBonusLessonFields("bonusLessons"))
            .addField("progress")
            .addField("status")
            .addField("blockCount")
            .addField("completedBlockCount")
            .addField("sortNumber")
            .addField("createDate")
            .addField("isDeleted")

        /**
         * Level summary without blocks or bonus lessons.
         */
        fun getCertificateLevelByCertificateFragmentFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("progress")
            .addField("sortNumber")
            .addField("description")
            .addField("blockCount")
            .addField("completedBlockCount")

        /**
         * Level summary with its blocks. Each block lists its lessons, and each lesson carries a
         * full quiz.
         */
        fun getCertificateLevelPreviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("progress")
            .addField("sortNumber")
            .addField("blockCount")
            .addField("completedBlockCount")
            .addField("description")
            .addField(getCertificateBlockPreviewFields("blocks"))

        /**
         * Each block is requested only as its id and lessons.
         */
        private fun getCertificateBlockPreviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getCertificateLessonPreviewFields("lessons"))

        /**
         * Lesson previews include the full quiz with questions and answers.
         */
        private fun getCertificateLessonPreviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("progress")
            .addField("video")
            .addField(getQuizFields("quiz"))

        /**
         * Includes isLastItem, so the caller can tell whether the finished level was the final
         * one. bonusLessons is a leaf key here.
         */
        fun getCertificateLevelAfterQuizFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("progress")
            .addField("sortNumber")
            .addField("blockCount")
            .addField("completedBlockCount")
            .addField("isLastItem")
            .addField("bonusLessons")
            .addField("description")

        /**
         * The level's id, its expanded bonus lessons and sortNumber.
         */
        fun getCertificateLevelByBonusBlockFields(parentName: String?) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getCertificateBonusLessonFields("bonusLessons"))
            .addField("sortNumber")

        /**
         * Level detail with blocks reduced to the base block keys, which have no lessons.
         * bonusLessons is requested as a leaf.
         */
        fun getCertificateLevelByDetailFields(parentName: String?) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField("bonusLessons")
            .addField(getBaseCertificateBlockFields("blocks"))
            .addField("progress")
            .addField("blockCount")
            .addField("completedBlockCount")
            .addField("sortNumber")

        /**
         * The intro video uses the shared file selection, with id and url.
         */
        fun getCertificateIntroFields(parentName: String?) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getFileFields("video"))
            .addField("videoDescription")

        /**
         * Only the level name and isLastItem.
         */
        fun getCertificateLevelByAnswerQuizFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("name")
            .addField("isLastItem")

        /**
         * The full block list with lessons and quizzes, plus createDate and isDeleted.
         */
        fun getAllCertificateBlockFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField("image")
            .addField(getCertificateLessonFields("lessons"))
            .addField("progress")
            .addField("lessonCount")
            .addField("completedLessonCount")
            .addField("sortNumber")
            .addField("createDate")
            .addField("isDeleted")

        /**
         * Like the full block but without createDate and isDeleted, and with a product collection
         * preview that includes the expert.
         */
        fun getCertificateBlockInfoFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField("image")
            .addField(getCertificateLessonFields("lessons"))
            .addField("progress")
            .addField("lessonCount")
            .addField("completedLessonCount")
            .addField("sortNumber")
            .addField(getCollectionPreviewFields("productCollection"))

        /**
         * Block keys without lessons, used inside the level detail selection.
         */
        fun getBaseCertificateBlockFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField("image")
            .addField("progress")
            .addField("completedLessonCount")
            .addField("lessonCount")
            .addField("sortNumber")

        /**
         * A bonus lesson has no quiz or progress; only its id, name and video are requested.
         */
        fun getCertificateBonusLessonFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("video")

        /**
         * Every lesson embeds the full quiz selection, including each answer's isCorrect flag.
         */
        fun getCertificateLessonFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("video")
            .addField(getQuizFields("quiz"))
            .addField("progress")

        /**
         * Story list entries, with a photo and a separate thumbnail file.
         */
        fun getListedStoryFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("type")
            .addField("title")
            .addField("body")
            .addField(getFileFields("photo"))
            .addField("buttonText")
            .addField(getFileFields("thumbnail"))

        /**
         * A single story. Here user and collection are leaf keys, the manufacturer is reduced to
         * id and name, and the product is reduced to id and manufacturer.
         */
        fun getSingleStoryFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("type")
            .addField("title")
            .addField("body")
            .addField(getFileFields("photo"))
            .addField("user")
            .addField("buttonText")
            .addField("collection")
            .addField(getCommonManufacturerFields("manufacturer"))
            .addField(getMinProductsFields("product"))

        /**
         * Product reduced to id plus the manufacturer as a leaf key.
         */
        private fun getMinProductsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("manufacturer")

        /**
         * Collection list entries with the expert's info.
         */
        fun getCollectionsListFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))
            .addField(getExpertInfoFields("expert"))

        /**
         * A single collection. Its products use the product list card selection.
         */
        fun getSingleCollectionFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField("description")
            .addField(getFileFields("photo"))
            .addField(getExpertInfoFields("expert"))
            .addField(getProductListFields("products"))

        /**
         * The same keys as getCollectionsListFields, under the name used inside a certificate
         * block.
         */
        private fun getCollectionPreviewFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("name")
            .addField(getFileFields("photo"))
            .addField(getExpertInfoFields("expert"))

        /**
         * An expert reduced to id and photo.
         */
        private fun getExpertPhotoFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField(getFileFields("photo"))

        /**
         * Each delivery cost holds its cost as a value/currency pair. country and manufacturer are
         * leaf keys, and isQvinoCost separates costs charged by the platform from those charged by
         * a manufacturer.
         */
        fun getDeliveryCostsFields(parentName: String) : ApiField = ApiField(parentName)
            .addField("_id")
            .addField("country")
            .addField(getPriceFields("cost"))
            .addField("isQvinoCost")
            .addField("manufacturer")
            .addField("manufacturerId")

        /**
         * Shared parent key strings, so callers and builders use the same spelling for these
         * nodes.
         */
        object ParentNames {
            const val ORDER = "order"
            const val USER  = "user"
            const val ITEMS = "items"
        }

    }

}
