/*
 * Backs a feedback form where the user picks a topic, types a description, attaches up to three
 * images and submits. The topic setter and the text watcher both recompute submitEnable from the
 * stored description and the chosen topic. Images live in two parallel lists, files for upload and
 * uris for display, mirrored into three slot LiveData. submitClick builds a parameter map, uploads
 * any images through netPresenter first, adds their attachment fields and then posts through the
 * repository, with requesting blocking repeat taps until a callback clears it.
 */
package com.prirevik.fd.module.feedback.vm

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KNetPresenter
import com.prirevik.fd.base.vm.BaseMvvmVm
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.FQAsPage
import com.prirevik.fd.bean.HelpCenterPage
import com.prirevik.fd.bean.PagePaths
import com.prirevik.fd.bean.PointsTaskPopup
import com.prirevik.fd.bean.SuccessResponseStatus
import com.prirevik.fd.module.feedback.repository.FeedbackRepository
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils
import java.io.File

class FeedbackVM(application: Application) : BaseMvvmVm(application) {

    /**
     * Shows the description length against the 1000 limit, for example "42/1000", and is rewritten
     * on every text change.
     */
    val descriptionContentSizeFlag = MutableLiveData<String>().apply { value = "0/1000" }
    val submitEnable = MutableLiveData<Boolean>()
    private val mFeedbackRepository by lazy { FeedbackRepository(viewModelScope) }
    /**
     * Parallel to mAddImageUriList: the same index refers to the same image in both, so removals
     * must hit both lists at one index.
     */
    private val mSelectedPictureFileList = ArrayList<File>()//选择的图片
    private val mAddImageUriList = ArrayList<Uri>()//用于显示
    private var mDescriptionContent: CharSequence? = null
    /**
     * Index of the next empty slot, equal to the number of attached images because slots fill left
     * to right; it reaches 3 when all slots are full, which no branch of handlerCropImage matches.
     */
    val addImagePosition = MutableLiveData<Int>().apply { value = LEFT_IMAGE_POSITION }
    val leftImageUri = MutableLiveData<Uri>()
    val centerImageUri = MutableLiveData<Uri>()
    val rightImageUri = MutableLiveData<Uri>()
    // 0 代表app errors 1代表suggestions 2代表others
    val topicSelectedPosition =
        object : MutableLiveData<Int>() {
            // Every topic change re-checks submitEnable, for example description "abc" with topic
            // 1 gives true, and topic -1 gives false. This relies on submitEnable and
            // mDescriptionContent being declared above, because apply calls this during
            // construction and initializers run in order.
            override fun setValue(value: Int?) {
                super.setValue(value)
                submitEnable.value =
                    !mDescriptionContent.isNullOrEmpty() && (value ?: DEFAULT_TYPE) > -1
            }
        }.apply { this.value = DEFAULT_TYPE }
    val addImageClickObserve = MutableLiveData<Int>()
    val showSubmitSuccessDialog = MutableLiveData<PointsTaskPopup>()
    val hideSoftInput = MutableLiveData<Boolean>()
    var netPresenter: KNetPresenter? = null
    val powerContent = MutableLiveData<CharSequence>()
    val goToPage = MutableLiveData<PagePaths>()
    /**
     * Written from network callbacks as well as click handlers.
     */
    @Volatile
    var requesting: Boolean = false

    override fun loadData() {
    }

    override fun setup(lifecycle: Lifecycle) {
        val faqsText = CommonUtil.getText(R.string.page_footer_faqs)
        val helpCenterText = CommonUtil.getText(R.string.app_acc_help_center)
        // The tips string gets both link words inserted, and their positions are then found by
        // search; if either is not found, both indexes must be valid or the text is shown with no
        // links.
        val tipsSource = Utils.getApp().resources.getString(
            R.string.app_feedback_for_customer_tips_all,
            faqsText,
            helpCenterText
        )
        val faqsIndex = tipsSource.indexOf(faqsText)
        val helpCenterIndex = tipsSource.indexOf(helpCenterText)
        val content = SpannableString(tipsSource)
        if (faqsIndex >= 0 && helpCenterIndex >= 0) {
            // onClick is overridden to post a page target instead of opening the URL, and drawing
            // uses green with no underline; clicks only fire when the view uses getMovementMethod.
            content.setSpan(object : URLSpan("FQAs") {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = CommonUtil.getColor(R.color.color_00aa5b)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    goToPage.value = FQAsPage()
                }
            }, faqsIndex, faqsIndex + faqsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Gives the link range a white background, matching exactly the span range of the link
            // text.
            content.setSpan(
                BackgroundColorSpan(Color.WHITE),
                faqsIndex,
                faqsIndex + faqsText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            content.setSpan(object : URLSpan("helpCenter") {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = CommonUtil.getColor(R.color.color_00aa5b)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    goToPage.value = HelpCenterPage()
                }
            }, helpCenterIndex, helpCenterIndex + helpCenterText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            content.setSpan(
                BackgroundColorSpan(Color.WHITE),
                helpCenterIndex,
                helpCenterIndex + helpCenterText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Published even when the link spans were skipped, so the tips always appear.
        powerContent.value = content

        // Impressions for the four form sections are sent once per setup call.
        trackerImpression("feedback_topic")
        trackerImpression("feedback_description", "inputbox")
        trackerImpression("feedback_upload_image")
        trackerImpression("feedback_submit")
    }

    fun getMovementMethod(): MovementMethod = LinkMovementMethod.getInstance()

    fun appErrorClick() {
        topicSelectedPosition.value = 0
        hideSoftInput.value = true
        // Tracked positions are 1-based while topic values are 0-based.
        trackerClick("feedback_topic", position = "1")
    }

    fun suggestionsClick() {
        topicSelectedPosition.value = 1
        hideSoftInput.value = true
        trackerClick("feedback_topic", position = "2")
    }

    fun othersClick() {
        topicSelectedPosition.value = 2
        hideSoftInput.value = true
        trackerClick("feedback_topic", position = "3")
    }

    /**
     * Sends the next free slot index to the UI to open a picker; the chosen image comes back
     * through handlerCropImage.
     */
    fun addImageClick() = object : View.OnClickListener {
        override fun onClick(v: View?) {
            addImageClickObserve.value = addImagePosition.value
            hideSoftInput.value = true
            trackerClick("feedback_upload_image")
        }
    }

    /**
     * position must be below the current image count or removeAt throws. Remaining images shift
     * left, for example clearing 0 from three leaves left = old 1, center = old 2, right empty and
     * addImagePosition = 2.
     */
    fun clearImageClick(position: Int) = object : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSoftInput.value = true
            mSelectedPictureFileList.removeAt(position)
            mAddImageUriList.removeAt(position)
            addImagePosition.value = mAddImageUriList.size
            // All slots are cleared before refilling so the slot left empty by the shift does not
            // keep its old image.
            leftImageUri.value = null
            centerImageUri.value = null
            rightImageUri.value = null
            mAddImageUriList.forEachIndexed { index, uri ->
                when (index) {
                    0 -> leftImageUri.value = uri
                    1 -> centerImageUri.value = uri
                    2 -> rightImageUri.value = uri
                }
            }
        }
    }

    fun onFocusChange() = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            trackerClick("feedback_description", type = "inputbox")
        }
    }

    fun addTextChangedListener() = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Only this callback does work: it keeps the text for submitClick and enables submit when
        // the text is non-empty and a topic above -1 is set.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            mDescriptionContent = s
            descriptionContentSizeFlag.value = "${s?.length ?: 0}/1000"
            submitEnable.value =
                (s?.length ?: 0) > 0 && (topicSelectedPosition.value ?: DEFAULT_TYPE) > -1
        }
    }

    /**
     * Appends the image to both lists, shows it in the slot named by addImagePosition, then
     * advances that index, treating null as 0.
     */
    fun handlerCropImage(file: File, uri: Uri) {
        mSelectedPictureFileList.add(file)
        mAddImageUriList.add(uri)
        when (addImagePosition.value) {
            LEFT_IMAGE_POSITION -> {
                leftImageUri.value = uri
            }

            CENTER_IMAGE_POSITION -> {
                centerImageUri.value = uri
            }

            RIGHT_IMAGE_POSITION -> {
                rightImageUri.value = uri
            }
        }
        addImagePosition.value = (addImagePosition.value ?: 0) + 1
    }

    fun submitClick() {
        trackerClick("feedback_submit")
        // While a request is in flight, taps are only tracked and nothing is sent.
        if (!requesting) {
            hideSoftInput.value = true
            requesting = true
            val params = mutableMapOf<String, String>()
            // A topic outside 0 to 2 is sent as an empty classification.
            params["classification"] = when (topicSelectedPosition.value) {
                APP_ERRORS_TYPE -> "app_errors"
                SUGGESTIONS_TYPE -> "suggestions"
                OTHERS_TYPE -> "others"
                else -> ""
            }
            // The string template turns a null description into the text "null".
            params["messageData"] = "$mDescriptionContent"
            if (mSelectedPictureFileList.isNotEmpty()) {
                uploadImage(params)
            } else {
                submitFeedback(params)
            }
        }
    }

    /**
     * The two-argument callback clears requesting; the trailing one receives the upload result,
     * copies its three attachment fields into the same map and then submits.
     */
    private fun uploadImage(params: MutableMap<String, String>) {
        netPresenter?.uploadsFileList(mSelectedPictureFileList, { _, _ ->
            requesting = false
        }) {
            params["attachment_id"] = it.fileListId
            params["attachment_size"] = it.fileListSize
            params["attachment_type"] = it.fileListType
            submitFeedback(params)
        }
    }

    /**
     * The first callback hides loading and clears requesting; the trailing one reports success and
     * passes the response popup to the UI.
     */
    private fun submitFeedback(params: MutableMap<String, String>) {
        loading.value = true
        mFeedbackRepository.submitFeedback(params, {
            loading.value = false
            requesting = false
        }) {
            handlerResponseStatus(SuccessResponseStatus())
            showSubmitSuccessDialog.value = it.pointsTaskPopup
        }
    }

    /**
     * elementId defaults to elementName, type to "button" and position to an empty string.
     */
    private fun trackerClick(
        elementName: String,
        elementId: String? = elementName,
        type: String? = "button",
        position: String? = ""
    ) {
        TrackerUtils.commonClick(
            AppCommon(PAGE_CODE, screenReference, uri),
            CommonClick(
                elementName,
                "",
                "",
                "reward_feedback",
                "reward_feedback",
                elementId,
                type,
                null,
                position,
            )
        )
    }

    /**
     * name defaults to the id, so most calls pass only the id.
     */
    private fun trackerImpression(id: String, type: String = "button", name: String = id) {
        TrackerUtils.commonImpression(
            AppCommon(PAGE_CODE, screenReference, uri),
            "reward_feedback",
            "reward_feedback",
            listOf(
                CommonImpressionItem(
                    id,
                    "",
                    "",
                    name,
                    type,
                )
            )
        )
    }

    /**
     * Reports the success dialog under its own page and module name rather than the feedback one.
     */
    fun trackerSubmitSuccessDialogImpression() {
        TrackerUtils.commonImpression(
            AppCommon(PAGE_CODE, screenReference, uri),
            "task_completed",
            "task_completed",
            listOf(
                CommonImpressionItem(
                    "task_completed",
                    "",
                    "",
                    "task_completed",
                    "button",
                )
            )
        )
    }

    companion object {
        /**
         * -1 means no topic chosen; both submitEnable checks require a value above it.
         */
        const val DEFAULT_TYPE = -1

        const val PAGE_CODE = "feedback"

        const val APP_ERRORS_TYPE = 0
        const val SUGGESTIONS_TYPE = 1
        const val OTHERS_TYPE = 2

        /**
         * Slot indexes for the three image previews, matched against addImagePosition.
         */
        const val LEFT_IMAGE_POSITION = 0
        const val CENTER_IMAGE_POSITION = 1
        const val RIGHT_IMAGE_POSITION = 2
    }
}
