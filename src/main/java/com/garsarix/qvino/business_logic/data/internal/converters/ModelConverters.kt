/*
 * Room type converters that turn each nested model into JSON text with Gson and parse it back, so
 * an entity can keep a model-valued field in one column. Every model has a from method for writing
 * and a to method for reading, and each passes null through untouched. All of them share one Gson
 * object held by the converter instance.
 */
package com.garsarix.qvino.business_logic.data.internal.converters

import androidx.room.TypeConverter
import com.garsarix.qvino.business_logic.data.models.Balances
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.ManufacturerBase
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress
import com.garsarix.qvino.business_logic.data.models.PaymentMethod
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Quiz
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.ReviewedProduct
import com.garsarix.qvino.business_logic.data.models.TasteKinds
import com.garsarix.qvino.business_logic.data.models.TasteScore
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.data.models.Video
import com.garsarix.qvino.business_logic.data.models.WineStyle
import com.google.gson.Gson

/**
 * Stores each nested model that has no converter of its own as one JSON text column, the way the
 * other converters store lists. A null value is stored as NULL.
 */
class ModelConverters {
    /**
     * Default Gson settings: no custom type adapters, and null fields are left out of the written
     * JSON rather than written as null.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromBalances(value: Balances?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toBalances(value: String?): Balances? = value?.let { gson.fromJson(it, Balances::class.java) }

    @TypeConverter
    fun fromCountry(value: Country?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toCountry(value: String?): Country? = value?.let { gson.fromJson(it, Country::class.java) }

    @TypeConverter
    fun fromDeliveryAddress(value: DeliveryAddress?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toDeliveryAddress(value: String?): DeliveryAddress? = value?.let { gson.fromJson(it, DeliveryAddress::class.java) }

    @TypeConverter
    fun fromFile(value: File?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toFile(value: String?): File? = value?.let { gson.fromJson(it, File::class.java) }

    @TypeConverter
    fun fromLangMap(value: LangMap?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toLangMap(value: String?): LangMap? = value?.let { gson.fromJson(it, LangMap::class.java) }

    @TypeConverter
    fun fromManufacturer(value: Manufacturer?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toManufacturer(value: String?): Manufacturer? = value?.let { gson.fromJson(it, Manufacturer::class.java) }

    @TypeConverter
    fun fromManufacturerBase(value: ManufacturerBase?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toManufacturerBase(value: String?): ManufacturerBase? = value?.let { gson.fromJson(it, ManufacturerBase::class.java) }

    /**
     * An Order is stored whole in one column. Objects nested inside it are serialized by Gson
     * itself, not through the other converters here.
     */
    @TypeConverter
    fun fromOrder(value: Order?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toOrder(value: String?): Order? = value?.let { gson.fromJson(it, Order::class.java) }

    @TypeConverter
    fun fromOrderDeliveryAddress(value: OrderDeliveryAddress?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toOrderDeliveryAddress(value: String?): OrderDeliveryAddress? = value?.let { gson.fromJson(it, OrderDeliveryAddress::class.java) }

    @TypeConverter
    fun fromPaymentMethod(value: PaymentMethod?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toPaymentMethod(value: String?): PaymentMethod? = value?.let { gson.fromJson(it, PaymentMethod::class.java) }

    /**
     * Stored keys follow the field names Gson sees. Renaming a field in Product therefore leaves
     * rows written before the rename without that value when they are read back.
     */
    @TypeConverter
    fun fromProduct(value: Product?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toProduct(value: String?): Product? = value?.let { gson.fromJson(it, Product::class.java) }

    @TypeConverter
    fun fromProductCollection(value: ProductCollection?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toProductCollection(value: String?): ProductCollection? = value?.let { gson.fromJson(it, ProductCollection::class.java) }

    @TypeConverter
    fun fromQuiz(value: Quiz?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toQuiz(value: String?): Quiz? = value?.let { gson.fromJson(it, Quiz::class.java) }

    @TypeConverter
    fun fromRegion(value: Region?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toRegion(value: String?): Region? = value?.let { gson.fromJson(it, Region::class.java) }

    @TypeConverter
    fun fromReview(value: Review?): String? = value?.let { gson.toJson(it) }

    /**
     * Each read builds a new object, so reading the same row twice yields two distinct Review
     * objects with the same field values.
     */
    @TypeConverter
    fun toReview(value: String?): Review? = value?.let { gson.fromJson(it, Review::class.java) }

    @TypeConverter
    fun fromReviewedProduct(value: ReviewedProduct?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toReviewedProduct(value: String?): ReviewedProduct? = value?.let { gson.fromJson(it, ReviewedProduct::class.java) }

    @TypeConverter
    fun fromTasteKinds(value: TasteKinds?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toTasteKinds(value: String?): TasteKinds? = value?.let { gson.fromJson(it, TasteKinds::class.java) }

    @TypeConverter
    fun fromTasteScore(value: TasteScore?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toTasteScore(value: String?): TasteScore? = value?.let { gson.fromJson(it, TasteScore::class.java) }

    /**
     * Each write stores the full object, so changing one field inside the column means rewriting
     * the whole JSON text.
     */
    @TypeConverter
    fun fromUser(value: User?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toUser(value: String?): User? = value?.let { gson.fromJson(it, User::class.java) }

    @TypeConverter
    fun fromVideo(value: Video?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toVideo(value: String?): Video? = value?.let { gson.fromJson(it, Video::class.java) }

    @TypeConverter
    fun fromWineStyle(value: WineStyle?): String? = value?.let { gson.toJson(it) }

    /**
     * Room needs a from/to pair like these for each non-primitive field type it stores; a type
     * without one fails Room's processing at build time.
     */
    @TypeConverter
    fun toWineStyle(value: String?): WineStyle? = value?.let { gson.fromJson(it, WineStyle::class.java) }
}
