/*
 * Turns the fragment into a (Boolean) -> Unit that passes each value on to updateCompareButton.
 */
package com.garsarix.qvino.view.product_info

private class UpdateCompareButtonFunction(
    private val fragment: ProductInfoFragment
) : (Boolean) -> Unit {
    override fun invoke(isPassed: Boolean) {
        fragment.updateCompareButton(isPassed)
    }
}
