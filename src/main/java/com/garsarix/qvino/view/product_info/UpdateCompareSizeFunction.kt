/*
 * Turns the fragment into an (Int) -> Unit that passes each size on to updateCompareSize.
 */
package com.garsarix.qvino.view.product_info

private class UpdateCompareSizeFunction(
    private val fragment: ProductInfoFragment
) : (Int) -> Unit {
    override fun invoke(size: Int) {
        fragment.updateCompareSize(size)
    }
}
