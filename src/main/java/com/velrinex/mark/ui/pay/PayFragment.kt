/*
 * Shows a payment screen: a three-column grid of products from the view model, with the selected
 * product's name and prices repeated in a header above it. Products arrive through the products
 * observer after obtainProducts is called, and each non-empty list replaces the adapter's data and
 * shows the first product in the header. The selection is tracked only as an index,
 * currentPosition, into adapter.dataList. Item clicks move that index and the highlight, and the
 * pay button sends the product at that index to the view model.
 */
package com.velrinex.mark.ui.pay

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velrinex.defray.service.entites.Product
import com.velrinex.mark.R
import com.velrinex.mark.databinding.ItemProductBinding
import com.velrinex.mark.databinding.PayFragmentBinding
import com.velrinex.mark.recycler.RecyclerAdapter
import com.velrinex.mark.recycler.deployAdapter
import com.velrinex.mark.tools.darkStatus
import com.velrinex.mark.tools.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment() {

    /**
     * Scoped to this fragment; it supplies the products and messages and performs the payment.
     */
    private val viewModel: PayViewModel by viewModels()

    /**
     * The pay button reads dataList at currentPosition, so the list must already hold that index
     * when the button is clicked.
     */
    lateinit var adapter: RecyclerAdapter<Product, ItemProductBinding>

    /**
     * Starts at 0, which matches the header being filled from the first product.
     */
    var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PayFragmentBinding.inflate(inflater, container, false)
        darkStatus(true)
        initialView(binding)
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    private fun initialView(binding: PayFragmentBinding) {
        binding.backImage.setOnClickListener {
            findNavController().navigateUp()
        }

        // Assigning the flags replaces any existing paint flags with strike-through alone.
        binding.originalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // An empty list leaves both the grid and the header unchanged.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            if (products.isNotEmpty()) {
                adapter.dataList.clear()
                adapter.dataList.addAll(products)
                adapter.notifyDataSetChanged()
                binding.descHit.text = products.first().name
                binding.price.text = "￥${products.first().current_price}"
                binding.originalPrice.text = "原价 ${products.first().original_price}"
            }
        }

        // With no item animator, the two cells whose backgrounds swap on a selection change are
        // redrawn without the change animation.
        binding.productRecyclerView.itemAnimator = null
        adapter = binding.productRecyclerView.deployAdapter(ItemProductBinding::inflate) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // With currentPosition 2, only the third cell gets the selected background and every
            // other cell gets the normal one.
            onBindingView { itemBinding, product, position ->
                itemBinding.name.text = product.name
                itemBinding.currentPrice.text = product.current_price.toString()
                itemBinding.originalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                itemBinding.originalPrice.text = "原价${product.original_price}"
                itemBinding.root.setBackgroundResource(
                    if (position == currentPosition) R.drawable.product_selected_background else R.drawable.product_normal_background
                )
            }
            // Clicking the selected cell does nothing; moving from 0 to 4 rebinds cell 0 as normal
            // and cell 4 as selected, then updates the header.
            onItemClick { _, product, position ->
                if (position != currentPosition) {
                    // The old index is kept so its cell can be redrawn unselected after the index
                    // changes.
                    val last = currentPosition
                    currentPosition = position
                    adapter.notifyItemChanged(last)
                    adapter.notifyItemChanged(currentPosition)
                    binding.descHit.text = product.name
                    binding.price.text = "￥${product.current_price}"
                    binding.originalPrice.text = "原价 ${product.original_price}"
                }
            }
        }
        // Requested only after the adapter is assigned, because the products observer writes into
        // it.
        viewModel.obtainProducts()

        binding.payButton.setOnClickListener {
            viewModel.pay(adapter.dataList[currentPosition], this)
        }

        lifecycleScope.launchWhenCreated {
            viewModel.message.observe(viewLifecycleOwner) {
                // A message is shown once, not again to a recreated view.
                it.getContentIfNotHandled()?.let { message -> toast(message) }
            }
        }

    }


}
