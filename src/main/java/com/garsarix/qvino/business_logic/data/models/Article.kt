/*
 * Holds an article whose description and blocks stay as raw JSON and are parsed only when asked
 * for. Each format method tries a structured Gson parse first, then a fallback shape, and swallows
 * every parse exception. It returns null when both attempts fail.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable

class Article(
    @SerializedName("_id")
    val id: String,
    val description: JsonElement?,
    val cover: File?,
    val blocks: JsonElement?,
    val quiz: Quiz?,
    val createDate: String?
) : Serializable {
    fun formatDescription(): Any? {
        if(description == null) return null
        val gson = Gson()
        try {
            // If this parse throws, the description is tried next as a plain string.
            return gson.fromJson(description, Description::class.java)
        } catch (ex: Exception) {
        }
        try {
            return description.asString
        } catch (ex: Exception) {
        }
        return null
    }

    fun formatBlocks(): Any? {

        if(blocks == null) return null

        val gson =  Gson()

        try {
            return gson.fromJson(blocks, LocalizedBlocks::class.java)
        } catch (ex: Exception) {
        }
        try {
            // The TypeToken keeps the List<Block> element type, which Gson needs to build Block
            // objects.
            val listOfcustomObject = object : TypeToken<List<Block>>() {}.type
            return gson.fromJson(blocks, listOfcustomObject)
        } catch (ex: Exception) {
        }
        return null
    }
}
