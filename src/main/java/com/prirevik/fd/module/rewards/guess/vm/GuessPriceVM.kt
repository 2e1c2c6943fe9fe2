/*
 * Drives the guess-price screen. setup logs the rules impression, builds the adapter with one
 * top-row view type, and starts loadData. loadData reads the guessed goods ids from shared
 * preferences and resets them when they are stale. It sends them Base64-encoded to the repository,
 * whose callback sets the rule tips and refills the adapter or reports an empty state.
 */
package com.prirevik.fd.module.rewards.guess.vm

import android.app.Application
import android.text.TextUtils
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.fd.R
import com.prirevik.fd.base.adapter.BaseRecyclerViewAdapter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.GuessPriceModel
import com.prirevik.fd.bean.GuessTempModel
import com.prirevik.fd.bean.NoItemResponseStatus
import com.prirevik.fd.bean.RecyclerViewVHMapModel
import com.prirevik.fd.extensions.sparseOf
import com.prirevik.fd.module.rewards.guess.adapter.GuessPriceAdapter
import com.prirevik.fd.module.rewards.guess.repository.GuessPriceRepository
import com.prirevik.fd.statistic.StatisticServices
import com.prirevik.fd.utils.DateUtil
import com.prirevik.fd.utils.SPUtils
import com.prirevik.snowplowanalytics.snowplow.tracker.utils.Util
import com.google.gson.Gson

class GuessPriceVM(
  application: Application,
  private val fragmentManager: FragmentManager,
) : BaseMvvmVm(application) {

  /**
   * Holds the rule text from the latest response.
   */
  var tips: MutableLiveData<String> = MutableLiveData()

  /**
   * Null until setup runs. loadData's callback uses safe calls on it, so rows that arrive earlier
   * are dropped rather than causing a crash.
   */
  var adapter: BaseRecyclerViewAdapter<GuessPriceModel>? = null

  /**
   * Maps TOP_GUESS_PRICE_TYPE to its layout and to a factory that builds a fresh
   * GuessPriceTopRecyclerVM, each sharing this fragmentManager.
   */
  private val vhSparseArray: SparseArray<RecyclerViewVHMapModel<GuessPriceModel>> = sparseOf(
    Pair(
      TOP_GUESS_PRICE_TYPE,
      RecyclerViewVHMapModel(
        layoutId = R.layout.item_guess_price_top_layout,
        vm = { GuessPriceTopRecyclerVM(fragmentManager) }
      )
    )
  )

  private val mGson by lazy { Gson() }

  private val mGuessPriceRepository by lazy {
    // Tied to viewModelScope, so its requests are cancelled when this ViewModel is cleared.
    GuessPriceRepository(viewModelScope)
  }

  override fun setup(lifecycle: Lifecycle) {
    rulesTrackerImpression()
    adapter = GuessPriceAdapter(
      inVHMap = vhSparseArray,
      screenReferrer = screenReference,
      uri = uri,
      outLifecycle = lifecycle
    )
    loadData()
  }

  override fun loadData() {
    loading.value = true
    var jsonString = SPUtils.getString("guess_goods_ids")
    // Reset the stored guessed ids once they are older than the allowed period
    if (!TextUtils.isEmpty(jsonString) && DateUtil.moreThan(mGson.fromJson(jsonString, GuessTempModel::class.java).time, System.currentTimeMillis(), 1)) {
      // apply writes the fresh JSON back to preferences and also keeps it as the value sent below.
      jsonString = mGson.toJson(GuessTempModel(mutableListOf(), System.currentTimeMillis())).apply {
        SPUtils.putString("guess_goods_ids", this)
      }
    }
    mGuessPriceRepository.getGuessPriceProduct(
      this@GuessPriceVM,
      hashMapOf("data" to Util.base64Encode(jsonString))
    ) {
      tips.value = it.rule
      // Clearing before adding means a repeated load replaces the rows instead of appending to
      // them.
      adapter?.clear()
      if (it.productsList.isNullOrEmpty()) {
        // A null or empty productsList shows the no-item status instead of any rows.
        handlerResponseStatus(NoItemResponseStatus())
      } else {
        // The whole response is added as a single adapter item, not one item per product.
        adapter?.addData(it)
      }
    }
  }

  fun rulesTrackerClick() {
    StatisticServices.getInstance().guessPriceStatisticService.commonClick(
      "guess_price_rules",
      "guess_price",
      "guess_price",
      "guess_price_rules",
      "button"
    )
  }

  private fun rulesTrackerImpression() {
    StatisticServices.getInstance().guessPriceStatisticService.commonImpression(
      "guess_price",
      "guess_price",
      "guess_price_rules",
      "guess_price_rules",
      "button"
    )
  }

  companion object {
    const val PAGE_CODE = "guessprice"
    /**
     * Key under which vhSparseArray registers the top layout and its view model factory.
     */
    const val TOP_GUESS_PRICE_TYPE = 1
  }
}
