/*
 * Holds the string keys that screens use to put values into and read values out of argument and
 * result bundles. Sender and receiver must both use the same constant, since a lookup under any
 * other string finds nothing. The regions group keys by use: sorting flags, extra filter flags,
 * keys that travel both ways as arguments and results, and plain arguments. Each constant's value
 * is a distinct string, so no two keys collide in one bundle.
 */
package com.garsarix.qvino.view.base

object Extras {
    //region CODE PICKER
    const val PHONE_CODE = "PHONE_CODE"
    //endregion

    //region Sort variables
    const val IS_PRICE = "IS_PRICE"
    const val IS_DESC = "IS_DESC"
    //endregion

    //region Extra variables
    const val HAS_EXPERT_REVIEW = "HAS_EXPERT_REVIEW"
    const val HAS_ARTICLE = "HAS_ARTICLE"
    const val IS_RECOMMENDED_YEAR = "IS_RECOMMENDED_YEAR"
    const val MANUFACTURER_NAME = "MANUFACTURER_NAME"
    const val HAS_VIDEO = "HAS_VIDEO"
    //endregion

    //region Arguments => Results
    const val CART_PRODUCTS = "CART_PRODUCTS"
    const val FILTER_RESULT_KEY = "FILTER_RESULT_KEY"
    const val COUNTRY = "COUNTRY"
    const val REGIONS = "REGIONS"
    const val GRAPE_SORTS = "GRAPE_SORTS"
    const val GASTRONOMIES = "GASTRONOMIES"
    const val WINE_TYPES = "WINE_TYPES"
    const val IS_AWARD_WINNER = "IS_AWARD_WINNER"
    const val IS_AVAILABLE_FOR_SALE = "IS_AVAILABLE_FOR_SALE"
    const val FILTERED = "FILTERED"
    const val AGENCY_RATINGS = "AGENCY_RATINGS"
    //endregion

    //region Arguments
    const val ACHIEVEMENT_TYPE = "ACHIEVEMENT_TYPE"
    const val ADDRESS = "ADDRESS"
    const val AREA = "AREA"
    const val ARTICLE = "ARTICLE"
    const val BLOCK_ID = "BLOCK_ID"
    const val BONUS_POINTS = "BONUS_POINTS"
    const val BONUS_PRODUCT_INFO = "BONUS_PRODUCT_INFO"
    const val BONUS_PRODUCT = "BONUS_PRODUCT"
    const val CERTIFICATE_LESSON = "CERTIFICATE_LESSON"
    const val CERTIFICATE_BONUS_LESSON = "CERTIFICATE_BONUS_LESSON"
    const val CHAT_DEFAULT_AI = "CHAT_DEFAULT_AI"
    const val CHAT_MANUFACTURE_AI = "CHAT_MANUFACTURE_AI"
    const val CODE = "CODE"
    const val COORDINATES = "COORDINATES"
    const val COUNTRY_ISO = "COUNTRY_ISO"
    const val DEGUSTATION_VIDEO_LEFT = "DEGUSTATION_VIDEO_LEFT"
    const val DEGUSTATION_VIDEO_UP = "DEGUSTATION_VIDEO_UP"
    const val DISHES = "DISHES"
    const val ANSWERS_TOTAL = "ANSWERS_TOTAL"
    const val EXPERT_ID = "EXPERT_ID"
    const val PRODUCT_SEARCH_TAG = "PRODUCT_SEARCH_TAG"
    const val CART_ENTITIES = "CART_ENTITIES"
    const val COLLECTIONS_SEARCH_TAG = "COLLECTIONS_SEARCH_TAG"
    const val COLLECTIONS_TITLE = "COLLECTIONS_TITLE"
    const val EVENT = "EVENT"
    const val FLAG = "FLAG"
    const val FROM_ALCOHOL = "FROM_ALCOHOL"
    const val FROM_CELLAR = "FROM_CELLAR"
    const val FROM_FAVORITES = "FROM_FAVORITES"
    const val FROM_POTENTIAL = "FROM_POTENTIAL"
    /**
     * Each FROM_ key pairs with a TO_ key further down (price, year, alcohol, sweetness,
     * potential) to carry the two ends of one range.
     */
    const val FROM_PRICE = "FROM_PRICE"
    /**
     * The stored key is CODE_CONFIRMED, not the constant's name, so only code that goes through
     * this constant reads the same entry.
     */
    const val FROM_SCREEN = "CODE_CONFIRMED"
    const val FROM_SCREEN_PARAMS = "FROM_SCREEN_PARAMS"
    const val FROM_SWEETNESS = "FROM_SWEETNESS"
    const val FROM_YEAR = "FROM_YEAR"
    const val GOT_EMAIL = "GOT_EMAIL"
    const val HAS_DISCOUNT = "HAS_DISCOUNT"
    const val HAS_POINTS = "HAS_POINTS"
    const val LOTTERY_RATE = "LOTTERY_RATE"
    const val IMAGE_PATH = "IMAGE_PATH"
    const val LESSON_ID = "LESSON_ID"
    const val LEVEL_ID = "LEVEL_ID"
    const val LOGO_URL = "LOGO_URL"
    const val LOYALTY_PROGRAM = "LOYALTY_PROGRAM"
    const val MANUFACTURER = "MANUFACTURER"
    const val MANUFACTURER_ID = "MANUFACTURER_ID"
    const val ONLY_WITH_ARTICLE = "ONLY_WITH_ARTICLE"
    /**
     * Per their names these two carry ids rather than text, so a reader expects ints under them.
     */
    const val ONBOARDING_IMAGE_RES_ID = "ONBOARDING_IMAGE_RES_ID"
    const val ONBOARDING_MESSAGE_RES_ID = "ONBOARDING_MESSAGE_RES_ID"
    const val ORDER_ID = "ORDER_ID"
    const val ORDER_NUMBER = "ORDER_NUMBER"
    const val PHONE_NUMBER = "PHONE_NUMBER"
    const val PHOTO_URL = "PHOTO_URL"
    const val POINTS = "POINTS"
    const val POSITION = "POSITION"
    const val PRODUCT = "PRODUCT"
    const val PRODUCT_INFO = "PRODUCT_INFO"
    const val PRODUCT_ID = "PRODUCT_ID"
    const val PRODUCT_QR_SCANNED = "PRODUCT_QR_SCANNED"
    const val RATE_PRODUCT = "RATE_PRODUCT"
    const val REVIEWED_PRODUCT_ID = "REVIEWED_PRODUCT_ID"
    const val REVIEW_REQUEST_BODY = "REVIEW_REQUEST_BODY"
    const val SCAN_AREA = "SCAN_AREA"
    const val SCAN_TYPE = "SCAN_TYPE"
    const val SCORES = "SCORES"
    const val SCORES_PRODUCT_ID = "SCORES_PRODUCT_ID"
    const val SCREEN = "SCREEN"
    const val SHOPPER_REVIEW = "SHOPPER_REVIEW"
    const val SHOW_BACK = "SHOW_BACK"
    const val STAGE_NUMBER = "STAGE_NUMBER"
    const val STATUS = "STATUS"
    const val STOCK_COUNT_CHANGED = "STOCK_COUNT_CHANGED"
    const val STORY_ID = "STORY_ID"
    const val TAGGED_PRODUCTS_TITLE = "TAGGED_PRODUCTS_TITLE"
    const val TIMEOUT = "TIMEOUT"
    const val TO_ALCOHOL = "TO_ALCOHOL"
    const val TO_POTENTIAL = "TO_POTENTIAL"
    const val TO_PRICE = "TO_PRICE"
    const val TO_SWEETNESS = "TO_SWEETNESS"
    const val TO_YEAR = "TO_YEAR"
    /**
     * The four TUTORIAL_ keys are set as a group to describe one tutorial page.
     */
    const val TUTORIAL_IMAGE_RES = "TUTORIAL_IMAGE_RES"
    const val TUTORIAL_LOTTIE_RES = "TUTORIAL_LOTTIE_RES"
    const val TUTORIAL_TITLE_RES = "TUTORIAL_TITLE_RES"
    const val TUTORIAL_TEXT_RES = "TUTORIAL_TEXT_RES"
    const val TYPES = "TYPES"
    const val USER_DATA = "USER_DATA"
    const val USER_CURRENT_EMAIL = "USER_CURRENT_EMAIL"
    const val USER_HAS_EMAIL = "USER_HAS_EMAIL"
    const val VIDEO_URL = "VIDEO_URL"
    const val WINE_GROUP = "WINE_GROUP"
    const val WINE_PROPERTY = "WINE_PROPERTY"
    const val WINE_SELECTION_QUERY_MAP = "WINE_SELECTION_QUERY_MAP"
    const val WINE_SELECTION_SCHEMA = "WINE_SELECTION_SCHEMA"
    const val RELATED_MANUFACTURERS = "RELATED_MANUFACTURERS"
    const val FILE_ID = "FILE_ID"
    const val SELECT_USER_COUNTRY = "SELECT_USER_COUNTRY"
    const val SELECT_DELIVERY_COUNTRY = "SELECT_DELIVERY_COUNTRY"
    /**
     * RootFragment.newInstance writes this key and RootFragment.onCreateView reads it back to pick
     * the start screen.
     */
    const val ROOT_FRAGMENT_NAME = "ROOT_FRAGMENT_NAME"
    const val ALL_STORIES = "ALL_STORIES"
    const val FILTERING_MANUFACTURERS = "FILTERING_MANUFACTURERS"
    const val CONST_INITIAL_FILTERS = "CONST_INITIAL_FILTERS"
    const val PRODUCT_TO_REVIEW = "PRODUCT_TO_REVIEW"
    const val QUIZ_RESPONSE = "QUIZ_RESPONSE"
    const val QUIZ_STAGE_NUMBER = "QUIZ_STAGE_NUMBER"
    const val QUIZ_MANAGER = "QUIZ_MANAGER"
    const val QUIZ_RESULT_BUNDLE = "QUIZ_RESULT_BUNDLE"
    const val QVINO_RATED_PRODUCT = "QVINO_RATED_PRODUCT"
    const val COLLECTION = "COLLECTION"
    /**
     * Boolean key telling the receiver whether any filter at all is set.
     */
    const val ANY_FILTER_APPLIED_KEY = "ANY_FILTER_APPLIED_KEY"
    //endregion
}
