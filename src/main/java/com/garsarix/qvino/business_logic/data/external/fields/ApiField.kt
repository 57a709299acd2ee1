/*
 * Builds a tree of named fields and renders it as a nested list such as user(id,name). Children
 * live in an insertion-ordered map keyed by name, so re-adding a name replaces that child but
 * keeps its original position.
 */
package com.garsarix.qvino.business_logic.data.external.fields

import android.text.TextUtils

class ApiField {
    public var name: String? = null
        private set
    private val fieldsMap: MutableMap<String?, ApiField> = LinkedHashMap()

    constructor()
    constructor(name: String?) {
        this.name = name
    }

    constructor(name: String?, field: ApiField) {
        this.name = name
        fieldsMap[field.name] = field
    }

    fun addField(name: String): ApiField {
        fieldsMap[name] = ApiField(name)
        return this
    }

    fun removeField(field: String?) {
        fieldsMap.remove(field)
    }

    fun addField(name: String, field: ApiField): ApiField {
        fieldsMap[name] = ApiField(name, field)
        return this
    }

    fun addField(field: ApiField): ApiField {
        fieldsMap[field.name] = field
        return this
    }

    /**
     * A missing name yields a fresh empty-named field that is not stored, so adding to it leaves
     * this tree unchanged.
     */
    fun getFieldNonNull(name: String?): ApiField {
        val field = fieldsMap[name]
        return field ?: ApiField("")
    }

    fun getFields(): List<ApiField> {
        return ArrayList(fieldsMap.values)
    }

    /**
     * A leaf renders as its bare name, a named parent as name(children), and an unnamed root as
     * just the comma-joined children, so an empty ApiField prints nothing.
     */
    override fun toString(): String {
        val sub = StringBuilder()
        for (child in fieldsMap.values) sub.append(",").append(child.toString())
        var result: String = if (sub.isNotEmpty()) {
            sub.substring(1)
        } else {
            ""
        }
        result = if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(name)) {
            "$name($result)"
        } else if (TextUtils.isEmpty(name)) {
            result + ""
        } else {
            "$name$result"
        }
        return result
    }
}
