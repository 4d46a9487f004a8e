/*
 * Navigation callback that opens the premium offer screen through the given ModesFragment's nav
 * controller.
 */
package app.program.amingtowch.view.main

import androidx.navigation.fragment.findNavController
import triplicata.maps.R

class NavigateToPremiumOffer(@JvmField val fragment: ModesFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.premiumOfferFragment)
    }
}
