/*
 * Shows a subscription offer built from BillingManager's product details and launches the Play
 * billing flow when the user subscribes. On view creation it makes sure a billing client exists
 * and, if BillingManager reports no connection, starts connecting. It then fills the disclaimer
 * from the chosen offer's discount and regular pricing phases. Missing details or a missing
 * regular phase show an error toast and fall back to the catalog. Dismissing also goes to the
 * catalog, after giving AdManager an ad opportunity.
 */
package app.program.amingtowch.view.premium

import purchases.TextJoiner
import ad.json.PeriodParser
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.billing.BillingManager
import app.program.amingtowch.databinding.FragmentPremiumOfferBinding
import app.ads.AdManager
import connection.BillingConnectionListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import triplicata.maps.R

class PremiumOfferFragment : Fragment() {
    private val binding: FragmentPremiumOfferBinding by lazy {
        FragmentPremiumOfferBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeContext = requireContext()
        // Only when disconnected: reuse the client in clientHolder, or build one whose purchase
        // updates go to TextJoiner.INSTANCE, store it in BillingManager, then start connecting.
        // Connecting is asynchronous, so the details read below are whatever BillingManager holds
        // at this moment.
        if (!BillingManager.isConnected) {
            if (BillingManager.billingClient == null) {
                if (BillingManager.clientHolder.client == null) {
                    BillingManager.clientHolder.client = BillingClient.newBuilder(safeContext)
                        .setListener(TextJoiner.INSTANCE)
                        .enablePendingPurchases()
                        .build()
                }

                BillingManager.billingClient = BillingManager.clientHolder.client!!
            }

            BillingManager.billingClient?.startConnection(BillingConnectionListener())
        }
        binding.premiumOfferName.text = getString(R.string.premium_offer_name, getString(R.string.app_name))
        binding.premiumOfferDismiss.setOnClickListener {
            AdManager.onAdOpportunity(requireActivity())
            openMain()
        }
        val details = BillingManager.productDetails
        if (details == null) productNotFound()
        else setPremiumInfo(details!!)
    }

    private fun openMain() {
        // Popping inclusively removes this offer from the back stack, so Back from the catalog
        // does not return here.
        findNavController().popBackStack(R.id.premiumOfferFragment, true)
        findNavController().navigate(R.id.fragmentCatalog)
    }

    private fun productNotFound() {
        Toast.makeText(
            requireContext(), getString(R.string.premium_offer_error), Toast.LENGTH_SHORT
        ).show()
        openMain()
    }

    private fun setPremiumInfo(productDetails: ProductDetails) {
        val discountPhase: PricingPhase?
        val regularPhase: PricingPhase?
        val duration: String?
        var durationAmount: Int?
        val basePlan = productDetails.subscriptionOfferDetails?.firstOrNull {
            it.pricingPhases.pricingPhaseList.isNotEmpty()
        }
        discountPhase = BillingManager.findPricingPhase(basePlan, true)
        regularPhase = BillingManager.findPricingPhase(basePlan, false)

        if (basePlan == null || regularPhase == null) {
            productNotFound()
            return
        }

        // The lead-in text comes only from the discount phase. It is empty when there is no
        // discount phase or its period amount is not parsed.
        duration = if (discountPhase != null) {
            val safeContext = requireContext()
            val period = discountPhase.billingPeriod
            durationAmount = PeriodParser.parseAmount(period)
            if (durationAmount != null) {
                // Billing periods are ISO 8601 durations such as P3M, so the last character is the
                // unit. M picks months, W picks weeks, and any other letter falls back to days.
                val durationUnit = period.last().toString()
                when {
                    durationUnit == "M" -> safeContext.resources.getQuantityString(
                        R.plurals.period_months,
                        durationAmount,
                        durationAmount
                    )

                    durationUnit == "W" -> safeContext.resources.getQuantityString(
                        R.plurals.period_weeks,
                        durationAmount,
                        durationAmount
                    )

                    else -> safeContext.resources.getQuantityString(
                        R.plurals.period_days,
                        durationAmount,
                        durationAmount
                    )
                }
            } else ""
        } else ""

        val price = regularPhase.formattedPrice
        val safeContext = requireContext()
        val period = regularPhase.billingPeriod
        durationAmount = PeriodParser.parseAmount(period)
        val timeDuration = if (durationAmount != null) {
            val durationUnit = period.last().toString()
            // An amount of 1 uses the bare unit word, e.g. amount 1 with unit M gives the month
            // string. Amount 3 with unit W gives the weeks plural formatted with 3.
            if (durationAmount == 1) {
                when {
                    durationUnit == "M" -> safeContext.getString(R.string.month)
                    durationUnit == "W" -> safeContext.getString(R.string.week)
                    else -> safeContext.getString(R.string.day)
                }
            } else {
                when {
                    durationUnit == "M" -> safeContext.resources.getQuantityString(
                        R.plurals.period_months,
                        durationAmount,
                        durationAmount
                    )
                    durationUnit == "W" -> safeContext.resources.getQuantityString(
                        R.plurals.period_weeks,
                        durationAmount,
                        durationAmount
                    )
                    else -> safeContext.resources.getQuantityString(
                        R.plurals.period_days,
                        durationAmount,
                        durationAmount
                    )
                }
            }
        } else ""

        // Arguments are the discount duration, the regular formatted price and the regular period,
        // in that order; the first or last may be empty.
        binding.premiumOfferDisclaimer.text = getString(R.string.premium_offer_disc, duration, price, timeDuration)
        binding.premiumOfferSubscribe.setOnClickListener {

            // A user who is already premium is sent to the catalog instead of starting another
            // purchase.
            if (BillingManager.isPremium) {
                openMain()
                return@setOnClickListener
            }

            val activity: Activity = requireActivity()

            // The token belongs to the offer picked above, so the flow buys the plan whose prices
            // were shown.
            val offerToken = basePlan.offerToken
            val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            ).build()

            // The returned result is not checked here; the outcome arrives through the client's
            // purchases listener, and nothing launches if no client is stored.
            BillingManager.billingClient?.launchBillingFlow(activity, params)
        }
    }
}
