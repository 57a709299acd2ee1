/*
 * Holds the string keys of a data model as compile-time constants, with one nested object per
 * group of keys: reviews, products, manufacturers, orders, certificates, stories and more. None of
 * it runs. Each value is a const val, so the compiler copies the literal into every place that
 * reads it, and a changed value takes effect only where dependent code is recompiled. The groups
 * connect only through key names: a container key such as "blocks", "questions" or "items" in one
 * group matches another group whose keys share that name. Many literals, such as "_id", "name" and
 * "createDate", recur across groups, so constants from different groups can be equal strings.
 */
package com.garsarix.qvino.business_logic.data.external.fields

/**
 * The interface declares no members of its own and acts only as a namespace, so a key is reached
 * by its full path, such as Fields.ReviewFields.ID.
 */
interface Fields {

    /**
     * TASTE_KINDS and TASTE_SCORES share their names with the groups TasteKindsFields and
     * TasteScoresFields further down.
     */
    object ReviewFields {
        const val ID = "_id"
        const val CREATE_DATE = "createDate"
        const val PRODUCT = "product"
        const val TYPE = "type"
        const val TEXT = "text"
        const val USER = "user"
        const val EXPERT_TEXT = "expertText"
        const val RATING = "rating"
        const val TASTE_KINDS = "tasteKinds"
        const val TASTE_SCORES = "tasteScores"
        const val AFTERTASTE_DURATION = "aftertasteDuration"
        const val EXPERT_WINE_DESCRIPTION = "expertWineDescription"
        const val EXPERT_AFTERTASTE_DESCRIPTION = "expertAftertasteDescription"

    }

    object UserRatingFields {
        const val ID = "_id"
        /**
         * The literal is "tasteKindCounts", which differs from ReviewFields.TASTE_KINDS
         * ("tasteKinds"). So the two constants are not interchangeable. The NAME and COUNT keys in
         * TasteKindsCountFields match this name.
         */
        const val TASTE_KINDS_COUNTS = "tasteKindCounts"
        /**
         * TASTE_SCORES, AFTERTASTE_DURATION and RATING in this group carry the same literals as in
         * ReviewFields, so either group's constant gives the same key.
         */
        const val TASTE_SCORES = "tasteScores"
        const val AFTERTASTE_DURATION = "aftertasteDuration"
        const val RATING = "rating"

    }

    /**
     * Holds four keys, one for each taste score named by its constant.
     */
    object TasteScoresFields {
        const val BODY = "body"
        const val SWEETNESS = "sweetness"
        const val ACIDITY = "acidity"
        const val TANNIN = "tannin"
    }

    /**
     * Holds three positional keys, "first" to "third". A fourth position would need a new constant
     * here.
     */
    object TasteKindsFields {
        const val FIRST = "first"
        const val SECOND = "second"
        const val THIRD = "third"
    }

    object TasteKindsCountFields {
        const val NAME = "name"
        const val COUNT = "count"
    }

    /**
     * RATING uses the literal "rating", the same as ReviewFields.RATING and
     * UserRatingFields.RATING.
     */
    object AgencyRatingsFields {
        const val CODE = "code"
        const val RATING = "rating"
    }

    object RegionFields {
        const val ID = "_id"
        const val COUNTRY = "country"
        const val NAME = "name"
    }

    object WineStyleFields {
        const val ID = "_id"
        const val NAME = "name"
    }

    /**
     * This is the largest group. REGION, WINE_STYLE, GRAPE_SORTS, AGENCY_RATINGS and USER_RATING
     * share names with the RegionFields, WineStyleFields, GrapeSortFields, AgencyRatingsFields and
     * UserRatingFields groups.
     */
    object ProductFields {
        const val ID = "_id"
        const val ALREADY_BOUGHT = "alreadyBought"
        const val IS_AVAILABLE_FOR_SALE = "isAvailableForSale"
        const val STOCK_COUNT = "stockCount"
        const val IS_LIMITED = "isLimited"
        const val LIMITED_COUNT = "limitedCount"
        const val DESCRIPTION = "description"
        const val IS_DELETED = "isDeleted"
        const val MANUFACTURER = "manufacturer"
        const val NAME = "name"
        const val REGION = "region"
        const val VINTAGE = "vintage"
        const val WINE_STYLE = "wineStyle"
        const val VOLUME = "volume"
        const val PRICE = "price"
        const val IS_FAVORITE = "isFavorite"
        const val PHOTO = "photo"
        /**
         * VIDEO ("video") and VIDEO_URL ("videoUrl") are separate literals, so code using one key
         * does not see a value stored under the other.
         */
        const val VIDEO = "video"
        const val AWARD_YEAR = "awardYear"
        const val AGING_POTENTIAL = "agingPotential"
        const val RECOMMENDED_YEAR = "recommendedYear"
        const val EXPERT_REVIEW = "expertReview"
        const val ALCOHOL_LEVEL = "alcoholLevel"
        const val AGENCY_RATINGS = "agencyRatings"
        const val USER_RATING = "userRating"
        const val QVINO_RATING = "qvinoRating"
        const val TASTE_REVIEW_BONUS = "tasteReviewBonus"
        const val GRAPE_SORTS = "grapeSorts"
        const val ALTITUDE = "altitude"
        const val GASTRONOMIES = "gastronomies"
        const val IS_SOLD_BY_QVINO = "isSoldByQvino"
        const val VIDEO_URL = "videoUrl"
        const val USER_REVIEW_COUNT = "userReviewCount"
        const val WINE_TYPE = "wineType"
        /**
         * NEW_PRICE is a separate key from PRICE ("price"). Both can exist together, and neither
         * constant stands in for the other.
         */
        const val NEW_PRICE = "newPrice"
        const val BONUS_POINTS = "bonusPoints"
        const val DISCOUNT_END_DATE = "discountEndDate"
        const val HAS_DOUBLE_BONUS_POINTS = "hasDoubleBonusPoints"
    }

    object GrapeSortFields {
        const val ID = "_id"
        const val NAME = "name"
    }

    object AdvertisementFields {
        const val ID = "_id"
        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val PRICE = "price"
        const val COUNTRY = "country"
        const val RETAILER = "retailer"
        const val STATUS = "status"
        const val CREATE_DATE = "createDate"
        const val IS_DELETED = "isDeleted"
        const val IMAGE = "image"
        const val RETAILER_STORES = "retailerStores"

    }

    /**
     * The ISO key's literal is "iso". MAX_CURRENCY_VALUE is stored under "maxCurrencyValue".
     */
    object CountryFields {
        const val ID = "_id"
        const val NAME = "name"
        const val CURRENCY = "currency"
        const val MAX_CURRENCY_VALUE = "maxCurrencyValue"
        const val FLAG = "flag"
        const val ISO = "iso"
    }

    /**
     * RELATED_MANUFACTURERS and RELATED_MANUFACTURER_IDS are different literals,
     * "relatedManufacturers" and "relatedManufacturerIds".
     */
    object ManufacturerFields {
        const val NAME = "name"
        const val ID = "_id"
        const val DESCRIPTION = "description"
        const val COUNTRY = "country"
        const val LOGO = "logo"
        const val CREATE_DATE = "createDate"
        const val WINE_TYPES = "wineTypes"
        const val COORDINATES = "coordinates"
        const val PHOTOS = "photos"
        const val BALANCES = "balances"
        /**
         * The constant is named RESPONSE_NAME, but its literal is "responderName". The key comes
         * from the literal, so renaming the constant would not change it.
         */
        const val RESPONSE_NAME = "responderName"
        const val RELATED_MANUFACTURERS = "relatedManufacturers"
        const val RELATED_MANUFACTURER_IDS = "relatedManufacturerIds"
        const val AVATAR = "avatar"
        const val PRODUCTS = "products"
        const val GRAPE_SORTS = "grapeSorts"
        const val VIDEOS = "videos"
        const val EVENTS = "events"
        const val ARTICLE = "article"
        const val WEIGHT = "weight"
    }

    object PriceFields {
        const val CURRENCY = "currency"
        const val VALUE = "value"
    }

    object PhoneCodeFields {
        const val COUNTRY = "country"
        const val CODE = "code"
        const val ID = "_id"
    }

    /**
     * Shares its name with ServerSettingsFields.CASHBACK_LEVELS ("cashbackLevels").
     */
    object CashbackLevelFields {
        const val NAME = "name"
        const val REQUIRED_ORDER_COUNT = "requiredOrderCount"
        const val BONUS_PERCENT = "bonusPercent"
    }

    /**
     * Has a single key, "points". The BALANCES key that matches this group by name appears in both
     * ManufacturerFields and UserFields.
     */
    object BalancesFields {
        const val POINTS = "points"
    }

    object AchievementFields {
        const val TYPE = "type"
        const val PRODUCTS = "products"
        const val REVIEWS = "reviews"
        const val GOAL_VALUE = "goalValue"
        const val CURRENT_VALUE = "currentValue"
        const val IS_COMPLETED = "isCompleted"
    }

    object AddressFields {
        const val ID = "_id"
        const val CITY = "city"
        const val STATE = "state"
        const val ZIP = "zip"
        const val APARTMENT = "apartment"
        const val COUNTRY = "country"
        const val ADDRESS = "address"
        const val PHONE = "phone"
        const val RECIPIENT_NAME = "recipientName"
    }

    /**
     * The quiz groups chain by key name: QuizFields.QUESTIONS, then QuizQuestionFields.ANSWERS,
     * then QuizAnswersFields with TEXT and IS_CORRECT.
     */
    object QuizQuestionFields {
        const val QUESTION = "question"
        const val ANSWERS = "answers"
    }

    object QuizFields {
        const val ID = "_id"
        const val QUESTIONS = "questions"
        const val BONUS_POINTS = "bonusPoints"
    }

    object QuizAnswersFields {
        const val TEXT = "text"
        const val IS_CORRECT = "isCorrect"
    }

    object BlocksFields {
        const val TYPE = "type"
        const val BODY = "body"
        const val IMAGE = "image"
    }

    object ProductCollectionFields {
        const val ID = "_id"
        const val EXPERT = "expert"
        const val COUNTRY = "country"
        const val DESCRIPTION = "description"
        const val PRODUCTS = "products"
        const val NAME = "name"
        const val PHOTO = "photo"
    }

    /**
     * The literal "paymentIntentClientSecret" differs from PaymentFields.CLIENT_SECRET_KEY
     * ("clientSecret"), so the two constants are not interchangeable.
     */
    object StripeFields {
        const val PAYMENT_INTENT_SECRET_KEY = "paymentIntentClientSecret"
    }

    object VideoFields {
        const val ID = "_id"
        const val EXPERT = "expert"
        const val QUIZ = "quiz"
        /**
         * The constant is named as a URL, but its literal is "youtubeVideoId".
         */
        const val YOUTUBE_VIDEO_URL = "youtubeVideoId"
    }

    object ArticleFields {
        const val ID = "_id"
        const val BLOCKS = "blocks"
        const val COVER = "cover"
        const val QUIZ = "quiz"
        const val DESCRIPTION = "description"
        const val CREATE_DATE = "createDate"
    }

    /**
     * Both answered-quiz groups use "correctCount". Only this one has BONUS_POINTS, and only
     * CertificateAnsweredQuizResponse has IS_COMPLETED_FIRST_TIME.
     */
    object AnsweredQuizResponse {
        const val BONUS_POINTS = "bonusPoints"
        const val CORRECT_COUNT = "correctCount"
    }

    object CertificateAnsweredQuizResponse {
        const val CORRECT_COUNT = "correctCount"
        const val IS_COMPLETED_FIRST_TIME = "isCompletedFirstTime"
    }

    object FileFields {
        const val ID = "_id"
        const val URL = "url"
    }

    /**
     * VIDEO ("video") also appears in CertificateBonusLessonFields and CertificateLessonFields
     * with the same literal.
     */
    object CertificateFields {
        const val ID = "_id"
        const val VIDEO = "video"
        const val VIDEO_DESCRIPTION = "videoDescription"

    }

    /**
     * The certificate groups line up by key name. The level has BLOCKS, and the block has LESSONS.
     * Each has a count key, a completed-count key and PROGRESS, all using the literal "progress".
     */
    object CertificateLevelFields {
        const val ID = "_id"
        const val SORT_NUMBER = "sortNumber"
        const val CREATE_DATE = "createDate"
        const val DESCRIPTION = "description"
        const val IS_DELETED = "isDeleted"
        const val IS_LAST_ITEM = "isLastItem"
        const val NAME = "name"
        const val STATUS = "status"
        const val BLOCKS = "blocks"
        const val BLOCK_COUNT = "blockCount"
        const val COMPLETED_BLOCK_COUNT = "completedBlockCount"
        const val PROGRESS = "progress"
        const val BONUS_LESSONS = "bonusLessons"
        /**
         * The constant is named CERTIFICATE_LEVEL, but its literal is "completedCertificateLevel".
         */
        const val CERTIFICATE_LEVEL = "completedCertificateLevel"

    }

    object CertificateBonusLessonFields {
        const val ID = "_id"
        const val NAME = "name"
        const val VIDEO = "video"

    }

    /**
     * PRODUCT_COLLECTION ("productCollection") shares its name with the ProductCollectionFields
     * group.
     */
    object CertificateBlockFields {
        const val ID = "_id"
        const val SORT_NUMBER = "sortNumber"
        const val CREATE_DATE = "createDate"
        const val DESCRIPTION = "description"
        const val IS_DELETED = "isDeleted"
        const val NAME = "name"
        const val LESSON_COUNT = "lessonCount"
        const val COMPLETED_LESSON_COUNT = "completedLessonCount"
        const val LESSONS = "lessons"
        const val PRODUCT_COLLECTION = "productCollection"
        const val PROGRESS = "progress"
        const val IMAGE = "image"
    }

    object CertificateLessonFields {
        const val ID = "_id"
        const val VIDEO = "video"
        const val PROGRESS = "progress"
        const val NAME = "name"
        const val QUIZ = "quiz"


    }

    /**
     * DELIVERY_ADDRESS uses the same literal as OrderFields.DELIVERY_ADDRESS.
     * CURRENT_PAYMENT_METHOD matches PaymentMethodFields by name.
     */
    object UserFields {
        const val ORDER_COUNT = "orderCount"
        /**
         * The constant name is singular, but the literal is the plural "achievements".
         */
        const val ACHIEVEMENT = "achievements"
        const val BALANCES = "balances"
        const val CREATE_DATE = "createDate"
        const val EMAIL = "email"
        const val ID = "_id"
        const val IS_BLOCKED = "isBlocked"
        const val IS_DELETED = "isDeleted"
        const val IS_ONLINE = "isOnline"
        const val LAST_ACTIVATE_DATE = "lastActivateDate"
        const val LOGIN = "login"
        const val NAME = "name"
        const val COUNTRY = "country"
        const val PHOTO = "photo"
        const val ROLE = "role"
        const val STATUS = "status"
        const val UPDATE_DATE = "updateDate"
        const val DELIVERY_ADDRESS = "deliveryAddress"
        /**
         * The constant is BIOGRAPHY, but the literal is the short form "bio".
         */
        const val BIOGRAPHY = "bio"
        const val CURRENT_PAYMENT_METHOD = "currentPaymentMethod"

    }

    object PaymentMethodFields {
        /**
         * The literal is "last4", with a digit and no underscore.
         */
        const val LAST_4 = "last4"
        const val ID = "_id"
    }

    object PaymentFields {
        const val CLIENT_SECRET_KEY = "clientSecret"
    }

    object DeliveryCostFields {
        const val ID = "_id"
        const val COUNTRY = "country"
        const val COST = "cost"
        const val IS_QVINO_COST = "isQvinoCost"
        const val MANUFACTURER = "manufacturer"

    }

    /**
     * PRODUCT and AMOUNT here share names with OrderFields.ITEMS. BonusProductItem reuses the same
     * "amount" literal under BONUS_PRODUCT.
     */
    object OrderedProductFields {
        const val PRODUCT = "product"
        const val AMOUNT = "amount"

    }

    object OrderFields {
        const val ID = "_id"
        const val MANUFACTURER = "manufacturer"
        const val CREATE_DATE = "createDate"
        const val USER = "user"
        const val COMPLETE_DATE = "completeDate"
        const val NUMBER = "number"
        const val DELIVERY_COST = "deliveryCost"
        const val SENT_DATE = "sentDate"
        const val ITEMS = "items"
        const val TOTAL = "total"
        const val STATUS = "status"
        const val DELIVERY_ADDRESS = "deliveryAddress"
        const val TRACK_NUMBER = "trackNumber"
        const val IS_QVINO_ORDER = "isQvinoOrder"
        const val TYPE = "type"
        const val CANCEL_DATE = "cancelDate"
        /**
         * The literal is "bonusProductItems", while the constant name reads BONUS_PRODUCTS_ITEMS.
         */
        const val BONUS_PRODUCTS_ITEMS = "bonusProductItems"
    }

    object BonusProductItem {
        const val BONUS_PRODUCT = "bonusProduct"
        const val AMOUNT = "amount"
    }

    object BonusProductFields {
        const val ID = "_id"
        const val NAME = "name"
        const val IS_AVAILABLE_FOR_SALE = "isAvailableForSale"
        const val PHOTO = "photo"
        const val SALE_STATUS = "saleStatus"
        const val PRICE = "price"
        const val CREATE_DATE = "createDate"
        const val DESCRIPTION = "description"
        const val IS_DELETED = "isDeleted"
        const val STOCK_COUNT = "stockCount"
    }

    object TransactionFields {
        const val ID = "_id"
        /**
         * USER_ID is "userId" with no underscore. In this file the leading underscore appears only
         * in the ID constants, each of which is "_id".
         */
        const val USER_ID = "userId"
        const val ORDER = "order"
        const val STATUS = "status"
        const val TYPE = "type"
        const val CURRENCY = "currency"
        const val AMOUNT = "amount"
        const val PRODUCT = "product"
        const val MANUFACTURER = "manufacturer"
        const val IS_INCOME = "isIncome"

    }

    /**
     * Keys exist for both forms of place and owner data: LATITUDE, LONGITUDE and COORDINATES, as
     * well as COUNTRY_ID next to COUNTRY and MANUFACTURER_ID.
     */
    object EventFields {
        const val ID = "_id"
        const val COUNTRY_ID = "countryId"
        const val MANUFACTURER_ID = "manufacturerId"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val TITLE = "title"
        const val ADDRESS = "address"
        const val COUNTRY = "country"
        const val DESCRIPTION = "description"
        const val SPECIAL_NOTES = "specialNotes"
        const val LOGO = "logo"
        const val START_DATE = "startDate"
        const val PRICE = "price"
        const val COORDINATES = "coordinates"
    }

    /**
     * CURRENT_VERSIONS uses the plural literal "currentVersions". REGISTRATION_BONUS_POINTS and
     * CHANGE_EMAIL_BONUS_POINTS are separate keys.
     */
    object ServerSettingsFields {
        const val REGISTRATION_BONUS_POINTS = "registrationBonusPoints"
        const val CHANGE_EMAIL_BONUS_POINTS = "changeEmailBonusPoints"
        const val CASHBACK_LEVELS = "cashbackLevels"
        const val MAX_CASHBACK_BONUS_PERCENT = "maxCashbackBonusPercent"
        const val CURRENT_VERSIONS = "currentVersions"
    }

    object RetailerStoreFields {
        const val ID = "_id"
        const val RETAILER = "retailer"
        const val IS_DELETED = "isDeleted"
        const val CREATE_DATE = "createDate"
        const val LOCATION = "location"
    }

    /**
     * Holds four lowercase two-letter language codes. A further language needs its own constant
     * here.
     */
    object LangMapFields {
        const val RU = "ru"
        const val EN = "en"
        const val IT = "it"
        const val FR = "fr"
    }

    /**
     * COORDINATES ("coordinates") has the same literal as in ManufacturerFields and EventFields.
     * ADDRESS matches AddressFields.ADDRESS and EventFields.ADDRESS.
     */
    object GeoPointFields {
        const val CITY = "city"
        const val COORDINATES = "coordinates"
        const val NAME = "name"
        const val TYPE = "type"
        const val ADDRESS = "address"
    }

    /**
     * COLLECTION, MANUFACTURER, PRODUCT and USER each have their own key, alongside TYPE and the
     * display keys TITLE, BODY and BUTTON_TEXT.
     */
    object StoryFields {
        const val ID = "_id"
        const val TYPE = "type"
        const val PHOTO = "photo"
        const val THUMBNAIL = "thumbnail"
        const val BODY = "body"
        const val COLLECTION = "collection"
        const val MANUFACTURER = "manufacturer"
        const val TITLE = "title"
        const val BUTTON_TEXT = "buttonText"
        const val PRODUCT = "product"
        const val USER="user"
    }

    /**
     * The literal "retailer" used by RetailerStoreFields.RETAILER and AdvertisementFields.RETAILER
     * shares its name with this group.
     */
    object RetailerFields {
        const val ID = "_id"
        const val NAME = "name"
        const val LOGO = "logo"
        const val CREATE_DATE = "createDate"
        const val IS_DELETED = "isDeleted"
    }
}
