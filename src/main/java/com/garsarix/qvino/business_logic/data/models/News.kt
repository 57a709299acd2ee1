/*
 * Declares News as an empty class with no constructor parameters or members.
 */
package com.garsarix.qvino.business_logic.data.models

class News
