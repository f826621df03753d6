package com.didi.sdk.business.core.sfc.selectcity.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.uimodel.CityItem
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.CityHeaderViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.ItemViewType
import com.didi.sdk.business.core.sfc.selectcity.viewmodel.SelectCityViewModel

/** The city picker: the cities grouped by initial, with a search; a picked city is the result (result_city_data). */
class SelectCityActivity : FragmentActivity() {
    private val viewModel: SelectCityViewModel by viewModels()
    private val adapter = CityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val search = EditText(this)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SelectCityActivity)
            adapter = this@SelectCityActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list, LinearLayout.LayoutParams(-1, -1))
        })
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit refilters, including clearing the text.
            override fun afterTextChanged(s: Editable?) = viewModel.filterCityListByWord(s.toString())
        })
        viewModel.cityList.observe(this) {
            // Each emission replaces all rows and redraws the whole list.
            adapter.items = it.toList()
            adapter.notifyDataSetChanged()
        }
        // Runs on every create, so a recreated activity fetches again.
        viewModel.fetchCityList()
    }

    private fun pick(item: CityItem) {
        // The picked Address goes back under result_city_data, so the caller must read that key.
        setResult(Activity.RESULT_OK, Intent().putExtra("result_city_data", item.address))
        finish()
    }

    private inner class CityAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        var items = emptyList<BaseViewHolder.ItemData>()

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) =
            if (items[position] is CityItem) ItemViewType.CITY_ITEM else ItemViewType.CITY_HEADER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            if (viewType == ItemViewType.CITY_HEADER) {
                CityHeaderViewHolder(HhSfcLayoutCityHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else {
                object : BaseViewHolder(TextView(parent.context)) {
                    override fun bind(itemData: ItemData?, position: Int) {
                        // The cast holds because this holder is only created for the CITY_ITEM
                        // type, which only CityItem gets.
                        val city = itemData as CityItem
                        (itemView as TextView).text = city.cityName
                        itemView.setOnClickListener { pick(city) }
                    }
                }
            }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position], position)
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int) {
            // The result returns to this fragment's onActivityResult with requestCode.
            fragment.startActivityForResult(Intent(fragment.requireContext(), SelectCityActivity::class.java), requestCode)
        }
    }
}
