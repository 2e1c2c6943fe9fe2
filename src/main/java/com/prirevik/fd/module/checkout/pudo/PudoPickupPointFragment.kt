/*
 * Shows a dialog of pickup shops and writes the chosen one into the activity-scoped
 * CheckoutViewModel. Data goes from PudoPickupPointViewModel's pudoAddressListLD into mShops,
 * which ShopAdapter reads. Taps on a row or on its hours label go back to that view model as
 * events, and the fragment observes those events to update checkout state or to show the hours
 * dialog. The list request is sent from onViewCreated after all three observers are registered. It
 * uses the checkout's current address id, its order number and the shop id kept from an earlier
 * choice.
 */
package com.prirevik.fd.module.checkout.pudo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevik.fd.bean.PudoAddressListData
import com.prirevik.fd.bean.PudoShopInfo
import com.prirevik.fd.databinding.FragmentPudoPickupPointBinding
import com.prirevik.fd.databinding.ItemPudoPickupPointDetailBinding
import com.prirevik.fd.module.checkout.v2.CheckoutViewModel
import com.prirevik.fd.utils.DialogFactory

/**
 * Pickup point (PUDO) chooser opened from checkout. It lists the parcel shops the server offers
 * for the current address, the recommended one included; choosing a shop makes it the selected
 * pickup point of the checkout and closes the dialog.
 */
class PudoPickupPointFragment : AppCompatDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var mBinding: FragmentPudoPickupPointBinding

    /**
     * Called from onDismiss; while null, closing the dialog runs nothing extra.
     */
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for
     * CheckoutViewModel gets this same instance and sees the selection written here.
     */
    private val mCheckoutVM: CheckoutViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(CheckoutViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so it is not shared with the checkout screen.
     */
    private val mViewModel: PudoPickupPointViewModel by lazy {
        ViewModelProviders.of(this).get(PudoPickupPointViewModel::class.java)
    }

    /**
     * The adapter reads this list directly; each load refills it in place, so the adapter keeps
     * the same reference.
     */
    private val mShops = ArrayList<PudoShopInfo>()

    private val mAdapter = ShopAdapter()

    /**
     * Runs once the dialog has gone, however it was closed.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        onDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPudoPickupPointBinding.inflate(inflater, container, false)
        // The list is built in code and appended to the binding's root, so that root must be a
        // ViewGroup or the cast below fails.
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = mAdapter
        (mBinding.root as ViewGroup).addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so a recreated view gets one observer and none outlive the
        // view.
        mViewModel.pudoAddressListLD.observe(viewLifecycleOwner, Observer<PudoAddressListData?> {
            // A null value is a failed load: the list is left empty.
            mShops.clear()
            // Shops from the response replace the old ones; a response without a shop list also
            // leaves the list empty.
            it?.pudoShopInfoList?.let { shops -> mShops.addAll(shops) }
            // The whole list is redrawn because its size and order may both change.
            mAdapter.notifyDataSetChanged()
        })
        // All checkout fields are written before the dismiss is requested, so the dismiss listener
        // already sees the new selection.
        mViewModel.selectClickEvent.observe(viewLifecycleOwner, Observer<PudoShopInfo> {
            mCheckoutVM.pudoRecommendAddressShopInfoObs.set(it)
            // Stored as text; the next load of this dialog sends it back as the last request
            // argument.
            mCheckoutVM.pudoRecommendAddressShopId = it.parcelShopId.toString()
            mCheckoutVM.isPudoShopSelected.set(true)
            mCheckoutVM.changePudoSelectedStatus(true)
            // Unlike dismiss, this does not throw when the activity has already saved its state.
            dismissAllowingStateLoss()
        })
        mViewModel.openTimeClickEvent.observe(viewLifecycleOwner, Observer<PudoShopInfo> {
            // A shop without hours opens the dialog with an empty list; such rows hide the link
            // anyway.
            DialogFactory.createPudoOpenTimeDlg(requireContext(), it.shop_hours ?: emptyList(), null)
                .show(childFragmentManager, "pudo open time")
        })
        // Null when checkout has no current address yet, and passed on as null.
        val addressId = mCheckoutVM.currentAddressBeanLD.value?.address_id?.toString()
        // The third argument is always null here; the last is the id the select observer above
        // stores, so a reopened dialog sends the previous choice.
        mViewModel.getPudoAddressListData(addressId, mCheckoutVM.mOrderSn, null, mCheckoutVM.pudoRecommendAddressShopId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Invoked after super, so the fragment's own dismissal handling runs first.
        onDismissListener?.invoke()
    }

    /**
     * One row per shop: name and address, then the opening hours link. Tapping the row selects the
     * shop.
     */
    private inner class ShopAdapter : RecyclerView.Adapter<ShopHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopHolder {
            val binding = ItemPudoPickupPointDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShopHolder(binding)
        }

        override fun getItemCount(): Int = mShops.size

        override fun onBindViewHolder(holder: ShopHolder, position: Int) {
            val shop = mShops[position]
            holder.name.text = shop.parcel_shop_name ?: ""
            // Example: street "Main St", house number 5, postal code "1000", city "Ghent" gives
            // "Main St 5, 1000 Ghent"; a null street, postal code or city is dropped from its
            // group.
            holder.address.text = listOfNotNull(
                listOfNotNull(shop.address_street, shop.address_house_number.toString()).joinToString(" "),
                listOfNotNull(shop.address_postal_code, shop.address_city).joinToString(" ")
            ).joinToString(", ")
            // The hours link shows only when the shop has at least one hours entry.
            holder.openTime.visibility = if (shop.shop_hours.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Both listeners are set again on every bind because holders are reused for other
            // positions; each one captures this row's shop.
            holder.openTime.setOnClickListener { mViewModel.onOpenTimeClick(shop) }
            holder.itemView.setOnClickListener { mViewModel.onSelectClick(shop) }
        }
    }

    private class ShopHolder(binding: ItemPudoPickupPointDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The three views are created here and appended to the item binding's root in the order
         * name, address, hours link.
         */
        val name = TextView(binding.root.context)
        val address = TextView(binding.root.context)
        val openTime = TextView(binding.root.context)

        init {
            // The link text never changes, so it is set once per holder instead of on every bind.
            openTime.setText(com.prirevik.fd.R.string.app_pudo_opening_hours)
            (binding.root as ViewGroup).addView(name)
            (binding.root as ViewGroup).addView(address)
            (binding.root as ViewGroup).addView(openTime)
        }
    }
}
