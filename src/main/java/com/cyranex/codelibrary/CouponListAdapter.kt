/*
 * Feeds a RecyclerView with a mixed list of native ads, gift codes, GcouponPlay entries, section
 * headers and event links, picking a layout for each element by its runtime type. getItemViewType
 * maps each element to a type number, onCreateViewHolder inflates the matching layout and stores
 * its child views in a holder, and onBindViewHolder fills that holder and attaches click listeners
 * that are given this adapter. The lateinit fields activity, prefs and itemBuckets must be set
 * before setItems or the first bind, and SharedPreferences booleans decide whether a card is drawn
 * with the used gradient. The companion helpers show a snackbar and a dialog of result messages,
 * and AuthRequestTask builds signed request headers and hands the coupon request to a background
 * coroutine.
 */
package com.cyranex.codelibrary

import app.giftcode.ui.AccountAddClickListener
import app.giftcode.ui.AccountCardViewHolder
import app.giftcode.ui.CopyOrDismissClickListener
import app.giftcode.ui.CouponInputCoroutine
import app.giftcode.ui.EmptyViewHolder
import app.giftcode.ui.EventLinkClickListener
import app.giftcode.ui.EventViewHolder
import app.giftcode.ui.GcouponPlayClickListener
import app.giftcode.ui.GiftCodeCopyClickListener
import app.giftcode.ui.GiftCodeLinkClickListener
import app.giftcode.ui.GiftCodeViewHolder
import app.giftcode.ui.MultiActionClickListener
import app.giftcode.ui.NativeAdViewHolder
import app.giftcode.ui.OpenActionClickListener
import app.giftcode.ui.ShakeAnimation
import app.giftcode.ui.SimpleTextViewHolder
import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MaskFilterSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cyranex.codelibrary.domain.Account
import com.cyranex.codelibrary.domain.EventLink
import com.cyranex.codelibrary.domain.GcouponPlay
import com.cyranex.codelibrary.domain.GiftCode
import com.cyranex.codelibrary.domain.Section
import com.cyranex.codelibrary.fragment.MainFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarManager
import app.codes.FragmentAdListener
import app.codes.FragmentPurchaseListener
import app.codes.FragmentSubscribeListener
import app.codes.MainDialogDismissListener
import app.codes.MainDismissListener
import h2.j_2
import com.google.gson.Gson
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmStatic
        fun showSnackbar(view: View, message: String) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 3

            // Hand the bar to the snackbar manager: refresh it if it is already current, otherwise queue it
            val manager = SnackbarManager.getInstance()
            val duration = snackbar.duration
            val managerCallback = snackbar.managerCallback
            synchronized(manager.lock) {
                // If this bar is already current, only its duration changes. The pending timeout
                // message is removed before a new one is scheduled, so the bar stays up for the
                // new duration counted from now.
                if (manager.isCurrentSnackbarLocked(managerCallback)) {
                    val current = manager.currentSnackbar
                    current.duration = duration
                    manager.handler.removeCallbacksAndMessages(current)
                    manager.scheduleTimeoutLocked(manager.currentSnackbar)
                } else {
                    val next = manager.nextSnackbar
                    // The identity check (===) reuses the queued record when this same bar is
                    // already waiting. Otherwise a new record replaces whatever was queued, so at
                    // most one bar waits at a time.
                    if (next != null && managerCallback != null && next.callback.get() === managerCallback) {
                        manager.nextSnackbar.duration = duration
                    } else {
                        manager.nextSnackbar = SnackbarManager.SnackbarRecord(duration, managerCallback)
                    }
                    val current = manager.currentSnackbar
                    // The queued record is promoted and shown at once only when nothing is current
                    // or the current bar cannot be cancelled. When cancellation succeeds, the
                    // queued record stays in nextSnackbar.
                    if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                        manager.currentSnackbar = null
                        val pending = manager.nextSnackbar
                        if (pending != null) {
                            manager.currentSnackbar = pending
                            manager.nextSnackbar = null
                            val pendingCallback = pending.callback.get()
                            if (pendingCallback != null) {
                                pendingCallback.show()
                            } else {
                                manager.currentSnackbar = null
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun showMessageDialog(adapter: CouponListAdapter, messages: List<String>) {
            val reload = adapter.reloadCallback
            if (reload != null) {
                (reload as FragmentPurchaseListener).fragment.onCouponInputFinished()
            }
            val callback = adapter.messageCallback ?: return
            val fragment = (callback as FragmentAdListener).fragment

            val fragmentContext = fragment.mContext ?: return
            val builder = MaterialAlertDialogBuilder(fragmentContext)
            builder.P.mTitle = fragmentContext.getString(R.string.coupon_info_message_title)

            val spanText = SpannableStringBuilder()
            messages.forEachIndexed { index, msg ->
                val formatted = if (index == messages.lastIndex) msg else msg + "\n\n"
                val spannable = SpannableString(formatted)

                // Highlight the account name a message starts with
                val matchedAccount = fragment.accountList.find { msg.contains(it.account) }
                val typedValue = MaterialAttributes.resolve(fragmentContext, R.attr.colorOnBackground)
                // Falls back to black when the theme does not resolve colorOnBackground. The
                // colour is resolved again for every message.
                val colorOnSurface = typedValue?.data ?: android.graphics.Color.BLACK

                matchedAccount?.let {
                    spannable.setSpan(ForegroundColorSpan(colorOnSurface), 0, it.account.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spanText.append(spannable)
            }

            builder.P.mMessage = spanText
            val alertDialog = builder.create()
            // The OK button gets MainDialogDismissListener. Dismissing the dialog by any route
            // calls MainDismissListener with the fragment.
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragmentContext.getString(android.R.string.ok), MainDialogDismissListener())
            alertDialog.setOnDismissListener(MainDismissListener(fragment))
            alertDialog.show()
        }
    }

    /**
     * The view-type numbers only need to be distinct and to agree across getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    private val VIEW_TYPE_SECTION = 4
    lateinit var accounts: List<Account>
    private val VIEW_TYPE_EVENT_LINK = 2
    /**
     * Replaced only through setItems, which also rebuilds itemBuckets. Reading it before the first
     * setItems throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<Any> private set
    private val VIEW_TYPE_AD = 0
    private val VIEW_TYPE_COUPON = 1
    private val VIEW_TYPE_GCOUPON_PLAY = 3
    lateinit var activity: Activity
    lateinit var listType: Type
    @JvmField var listener: ActionCallback? = null
    @JvmField var itemListener: ClickCallback? = null
    @JvmField var messageCallback: MessageCallback? = null
    var reloadCallback: ReloadCallback? = null
    var filterCallback: FilterCallback? = null
    @JvmField var gson: Gson? = null
    /**
     * A true value under a coupon's code, or under an event link's title-added key, draws that
     * card with the used gradient.
     */
    lateinit var prefs: SharedPreferences
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Holds one bucket per element of items, in the same order. setItems recreates all buckets
     * empty.
     */
    lateinit var itemBuckets: ArrayList<ArrayList<Any>>

    /**
     * Null and NativeAd both give the ad type. Any element not matched by the first four checks
     * falls to the event-link type, and its bind then casts it to EventLink.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item == null || item is NativeAd -> VIEW_TYPE_AD
            item is GiftCode -> VIEW_TYPE_COUPON
            item is GcouponPlay -> VIEW_TYPE_GCOUPON_PLAY
            item is Section -> VIEW_TYPE_SECTION
            else -> VIEW_TYPE_EVENT_LINK
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Collects the reward lines of a coupon row, starting empty on every bind.
        var itemsText = ""
        when (getItemViewType(position)) {
            // Registers the ad view's asset views on each bind, then fills them only when the
            // element is non-null.
            VIEW_TYPE_AD -> {
                Log.d("position", position.toString())
                holder as NativeAdViewHolder
                val nativeObj = items[position] as NativeAd?
                Log.d("position", nativeObj.toString())
                val adView = holder.adView
                adView.headlineView = adView.findViewById<View?>(R.id.ad_headline)
                adView.bodyView = adView.findViewById<View?>(R.id.ad_body)
                adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.FIT_XY)
                adView.callToActionView = adView.findViewById<View?>(R.id.ad_call_to_action)

                if (nativeObj != null) {
                    val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)
                    advertiser.visibility = View.GONE

                    val headline = adView.headlineView as TextView
                    headline.setText(nativeObj.headline)

                    // The body and call-to-action views get their visibility set on both paths,
                    // because a recycled holder would otherwise keep the previous ad's state.
                    if (nativeObj.body == null) {
                        adView.bodyView?.visibility = View.INVISIBLE
                    } else {
                        val body = adView.bodyView as TextView
                        body.setText(nativeObj.body)
                        adView.bodyView?.visibility = View.VISIBLE
                    }

                    if (nativeObj.mediaContent == null) {
                        adView.mediaView?.visibility = View.GONE
                    } else {
                        val videoContent = nativeObj.mediaContent
                        var hasVideo = false
                        // If the check throws RemoteException, hasVideo stays false, the exception
                        // is passed to j_2.e, and the media view is left unchanged.
                        if (videoContent != null) {
                            try {
                                hasVideo = videoContent.a.l()
                            } catch (e: RemoteException) {
                                j_2.e("", e)
                            }
                        }
                        if (hasVideo) {
                            adView.mediaView?.setMediaContent(nativeObj.mediaContent)
                            adView.mediaView?.visibility = View.VISIBLE
                        }
                    }

                    if (nativeObj.callToAction == null) {
                        adView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        val callToAction = adView.callToActionView as Button
                        callToAction.setText(nativeObj.callToAction)
                        adView.callToActionView?.visibility = View.VISIBLE
                    }

                    adView.setNativeAd(nativeObj)
                }
            }

            VIEW_TYPE_COUPON -> {
                holder as EventViewHolder
                val item = items[position] as GiftCode
                val category = item.category

                val tempView = holder.rootView
                val cardView = holder.cardView
                val categoryText = holder.titleText

                // A null or empty category shows tempView in place of the category label.
                if (category == null || category.length == 0) {
                    tempView.visibility = View.VISIBLE
                    categoryText.visibility = View.GONE
                } else {
                    categoryText.setText(item.category)
                    tempView.visibility = View.GONE
                    categoryText.visibility = View.VISIBLE
                }

                // Cleared first because a recycled holder may still carry another coupon's text.
                // Text is set only when added is non-empty, in the form "<coupon_info_added>:
                // value".
                holder.dateText.setText("")
                item.added?.let { added ->
                    if (added.length != 0) {
                        val addedText = activity.getString(R.string.coupon_info_added) + ": " + item.added
                        holder.dateText.setText(addedText)
                    }
                }

                holder.subtitleText.setText("")
                item.expires?.let { expires ->
                    if (expires.length != 0) {
                        val expiresText = activity.getString(R.string.coupon_info_expires) + ": " + item.expires
                        holder.subtitleText.setText(expiresText)
                    }
                }

                val codeSpannable = SpannableString(item.code)
                val filter = filterCallback
                // Blur applies only when filterCallback is set and MainFragment.shouldApplyBlur
                // accepts its fragment. filterCallback must be a FragmentSubscribeListener.
                if (filter != null && MainFragment.shouldApplyBlur((filter as FragmentSubscribeListener).fragment)) {
                    // Blur a fixed set of characters of the code
                    val blurFilter = BlurMaskFilter(20.0f, BlurMaskFilter.Blur.NORMAL)
                    val blurIndices = mutableSetOf<Int>()
                    // An index is blurred only when it is below the code length, so short codes
                    // never get an out-of-range span. For "ABCDEFGH" (length 8), indices 1, 2, 3
                    // and 6 are blurred, which are B, C, D and G.
                    if (1 < item.code.length) blurIndices.add(1)
                    if (2 < item.code.length) blurIndices.add(2)
                    if (3 < item.code.length) blurIndices.add(3)
                    if (6 < item.code.length) blurIndices.add(6)
                    if (9 < item.code.length) blurIndices.add(9)
                    if (10 < item.code.length) blurIndices.add(10)

                    blurIndices.forEach { index ->
                        codeSpannable.setSpan(MaskFilterSpan(blurFilter), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                holder.statusText.apply {
                    setText(codeSpannable)
                    // The strike-through is cleared first and reapplied only for boolExpires. This
                    // keeps a row recycled from an expired coupon from striking through a valid
                    // one.
                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    if (item.boolExpires) {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }

                // Each reward adds "\n<type> × <amount>", and the leading newline is cut after the
                // loop. Rewards gold×100 and gem×5 give "gold × 100\ngem × 5". An empty items list
                // leaves "" and skips the substring.
                item.items.forEach { rewardItem ->
                    itemsText = "$itemsText\n${rewardItem.type} × ${rewardItem.amount}"
                }

                if (itemsText.length > 0) {
                    itemsText = itemsText.substring(1)
                }

                val rewardSpannable = SpannableString(itemsText)
                item.items.forEach { rewardItem ->
                    // For afkArena the Korean item names map to the drawable keys
                    val typeKey = if (activity.getString(R.string.docCodes).contains("afkArena")) {
                        when (rewardItem.type) {
                            "대량의가루" -> "block_hero_essence"
                            "대량의영웅경험치" -> "block_experience"
                            "시간엠블럼" -> "time_emblem"
                            "대량의골드" -> "block_gold"
                            else -> rewardItem.type
                        }
                    } else {
                        rewardItem.type
                    }

                    val drawableName = "ic_$typeKey"
                    // getIdentifier returns 0 when no drawable named ic_<key> exists, and that
                    // reward then stays plain text.
                    val resId = activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName())
                    if (resId != 0) {
                        val drawable = activity.getDrawable(resId)
                        if (drawable != null) {
                            // Every icon is given fixed 70×70 pixel bounds and is centred on its
                            // text line.
                            drawable.setBounds(0, 0, 70, 70)
                            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                            // start is never -1, because every type was written into itemsText.
                            // However, indexOf returns the first occurrence, so a repeated type,
                            // or a type contained in earlier text, places its icon over that
                            // earlier text.
                            val start = itemsText.indexOf(rewardItem.type)
                            val end = itemsText.indexOf(rewardItem.type) + rewardItem.type.length
                            rewardSpannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }

                holder.valueText.setText(rewardSpannable)

                val cardClickListener = CopyOrDismissClickListener(this, item, 1)
                cardView.setOnClickListener(cardClickListener)

                // The used state is read fresh on every bind, so a change in prefs appears only
                // after the row is rebound.
                val isUsed = prefs.getBoolean(item.code, false)
                cardView.setBackgroundResource(if (isUsed) R.drawable.coupon_cardview_gradient_used else R.drawable.coupon_cardview_gradient)

                // The use button is shown and wired only when the endpoint_use string resource is
                // exactly "true".
                if (activity.getString(R.string.endpoint_use) == "true") {
                    holder.primaryButton.visibility = View.VISIBLE
                    val useClickListener = AccountAddClickListener(this, position, item, holder)
                    holder.primaryButton.setOnClickListener(useClickListener)
                }

                val copyClickListener = GiftCodeCopyClickListener(this, item, rewardSpannable, holder)
                holder.secondaryButton.setOnClickListener(copyClickListener)

                // A useLink of "true" shows the link button instead of the copy button. The copy
                // listener is attached on both paths.
                if (item.useLink == "true") {
                    holder.secondaryButton.visibility = View.GONE
                    holder.tertiaryButton.visibility = View.VISIBLE
                    val linkClickListener = GiftCodeLinkClickListener(this, item, rewardSpannable, holder)
                    holder.tertiaryButton.setOnClickListener(linkClickListener)
                } else {
                    holder.secondaryButton.visibility = View.VISIBLE
                    holder.tertiaryButton.visibility = View.GONE
                }
            }

            VIEW_TYPE_GCOUPON_PLAY -> {
                holder as GiftCodeViewHolder
                val item = items[position] as GcouponPlay

                java.util.Objects.requireNonNull(
                    activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                // The RequestManager is taken for the activity, so Glide ties the icon load to
                // that activity's lifecycle. The load puts iconUrl into holder.icon.
                val requestManager: RequestManager = Glide.get(activity).requestManagerRetriever.get(activity)
                RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable::class.java, requestManager.context)
                    .load(item.iconUrl)
                    .f()
                    .g()
                    .into(holder.icon)

                holder.titleText.setText(item.title)
                holder.descText.setText(item.description)

                val cardClickListener = GcouponPlayClickListener(item, this)
                holder.cardView.setOnClickListener(cardClickListener)

                val copyClickListener = OpenActionClickListener(item, this)
                holder.copyButton.setOnClickListener(copyClickListener)
            }

            VIEW_TYPE_EVENT_LINK -> {
                holder as AccountCardViewHolder
                val item = items[position] as EventLink
                val category = item.category

                val categoryText = holder.titleText
                // Follows the same blank-category rule as coupons, using divider in place of
                // tempView.
                if (category == null || category.length == 0) {
                    holder.divider.visibility = View.VISIBLE
                    categoryText.visibility = View.GONE
                } else {
                    categoryText.setText(item.category)
                    holder.divider.visibility = View.GONE
                    categoryText.visibility = View.VISIBLE
                }

                // expireText holds tvEventAdded and countText holds tvEventExpires, as wired in
                // onCreateViewHolder.
                val addedText = holder.expireText
                if (item.showAdded) {
                    addedText.visibility = View.VISIBLE
                } else {
                    addedText.visibility = View.GONE
                }

                val expiresText = holder.countText
                if (item.showExpires) {
                    expiresText.visibility = View.VISIBLE
                } else {
                    expiresText.visibility = View.GONE
                }

                // Visibility comes from showAdded and showExpires, while text is set only for
                // non-empty values, so a visible field can still be blank.
                addedText.setText("")
                item.added?.let { added ->
                    if (added.length != 0) {
                        val text = activity.getString(R.string.coupon_info_added) + ": " + item.added
                        addedText.setText(text)
                    }
                }

                expiresText.setText("")
                item.expires?.let { expires ->
                    if (expires.length != 0) {
                        val text = activity.getString(R.string.coupon_info_expires) + ": " + item.expires
                        expiresText.setText(text)
                    }
                }

                holder.statusText.setText(item.title)
                holder.infoText.setText(item.description)

                val linkClickListener = MultiActionClickListener(this, item, holder, 0)
                holder.actionButton.setOnClickListener(linkClickListener)

                val eventClickListener = EventLinkClickListener(this, item, 1)
                val cardView = holder.cardView
                cardView.setOnClickListener(eventClickListener)

                // The clicked state is keyed by title + "-" + added. A null added is written as
                // "null", so a title "Quiz" with no date reads the key "Quiz-null".
                val isClicked = prefs.getBoolean(item.title + "-" + item.added, false)
                cardView.setBackgroundResource(if (isClicked) R.drawable.coupon_cardview_gradient_used else R.drawable.coupon_cardview_gradient)
            }

            VIEW_TYPE_SECTION -> {
                holder as SimpleTextViewHolder
                val item = items[position] as Section
                holder.nameText.setText(item.title)
            }
        }
    }

    override fun getItemCount(): Int {
        // Reads the lateinit items, so setItems must run before the RecyclerView asks for a count.
        return items.size
    }

    /**
     * Every layout is inflated with attachToRoot false, so the RecyclerView can attach the view
     * itself. Child views are looked up once here and stored in the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_AD -> {
                val couponInputTitle = activity.getString(R.string.docCodes)
                // Only the part of docCodes before the first "/" is compared. One specific value
                // selects ad_unified_empty with an EmptyViewHolder; every other value gets
                // ad_unified and a NativeAdViewHolder whose adView is set.
                val titleSplit = couponInputTitle.split("/")[0]

                if (titleSplit == "friendsShot1111") {
                    val root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified_empty, parent, false)
                    val holder = EmptyViewHolder(root)
                    val adView = root.findViewById<NativeAdView>(R.id.native_ad_view)
                    val cardView = root.findViewById<CardView>(R.id.preview_banner_container)
                    holder
                } else {
                    val root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_unified, parent, false)
                    val holder = NativeAdViewHolder(root)
                    val adView = root.findViewById<NativeAdView>(R.id.native_ad_view)
                    holder.adView = adView
                    holder
                }
            }

            VIEW_TYPE_COUPON -> {
                // Layout ids map to holder fields with different names: tvAdded to dateText,
                // tvExpires to subtitleText, tvCode to statusText and tvItems to valueText.
                val root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_card_view, parent, false)
                val holder = EventViewHolder(root)
                holder.titleText = root.findViewById<TextView>(R.id.tvCategory)
                holder.rootView = root.findViewById<View>(R.id.tempView)
                holder.dateText = root.findViewById<TextView>(R.id.tvAdded)
                holder.subtitleText = root.findViewById<TextView>(R.id.tvExpires)
                holder.statusText = root.findViewById<TextView>(R.id.tvCode)
                holder.valueText = root.findViewById<TextView>(R.id.tvItems)
                holder.cardView = root.findViewById<CardView>(R.id.cardContainer)
                holder.primaryButton = root.findViewById<Button>(R.id.btnCouponInput)
                holder.secondaryButton = root.findViewById<Button>(R.id.btnCopy)
                holder.tertiaryButton = root.findViewById<Button>(R.id.btnEventLink)

                val shakeAnimation = ShakeAnimation(root)
                // A repeat count of -1 is Animation.INFINITE in Android's animation API.
                shakeAnimation.setDuration(1000)
                shakeAnimation.setRepeatCount(-1)
                root.clearAnimation()

                holder
            }

            VIEW_TYPE_GCOUPON_PLAY -> {
                val root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_card_view_gcoupon_play, parent, false)
                val holder = GiftCodeViewHolder(root)
                holder.icon = root.findViewById<ImageView>(R.id.gcouponPlayIcon)
                holder.titleText = root.findViewById<TextView>(R.id.tvGcouponPlayTitle)
                holder.descText = root.findViewById<TextView>(R.id.tvGcouponPlayDescription)
                holder.cardView = root.findViewById<CardView>(R.id.cardGcouponPlayContainer)
                holder.copyButton = root.findViewById<Button>(R.id.btnGcouponPlayAction)
                holder
            }

            VIEW_TYPE_SECTION -> {
                val root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_section_title, parent, false)
                val holder = SimpleTextViewHolder(root)
                holder.nameText = root.findViewById<TextView>(R.id.tvSectionTitle)
                holder
            }

            else -> {
                val root = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_cardview_invite, parent, false)
                val holder = AccountCardViewHolder(root)
                holder.titleText = root.findViewById<TextView>(R.id.tvEventCategory)
                holder.divider = root.findViewById<View>(R.id.eventTempView)
                holder.expireText = root.findViewById<TextView>(R.id.tvEventAdded)
                holder.countText = root.findViewById<TextView>(R.id.tvEventExpires)
                holder.statusText = root.findViewById<TextView>(R.id.tvTitle)
                holder.infoText = root.findViewById<TextView>(R.id.tvDescription)
                holder.cardView = root.findViewById<CardView>(R.id.cardEventContainer)
                holder.actionButton = root.findViewById<Button>(R.id.btnLink)
                holder
            }
        }
    }

    /**
     * Stores the caller's list reference without copying it. It then rebuilds itemBuckets with one
     * new empty list per element (5 items give 5 empty buckets) and redraws every row through
     * notifyDataSetChanged. itemBuckets must already be initialized.
     */
    fun setItems(newItems: List<Any>) {
        items = newItems
        itemBuckets.clear()
        repeat(newItems.size) {
            itemBuckets.add(arrayListOf())
        }
        notifyDataSetChanged()
    }

    /**
     * A function object, so it can be passed wherever a () -> Unit is expected. invoke builds the
     * request-time and request-auth headers and starts CouponInputCoroutine for the coupon's code.
     */
    class AuthRequestTask(
        private val adapter: CouponListAdapter,
        private val sourceView: View,
        private val giftCode: GiftCode,
        private val position: Int
    ) : () -> Unit {
        override fun invoke() {
            val code = giftCode.code
            val messages = arrayListOf<String>()
            val headers = HashMap<String, String>()

            // The pattern always yields 16 characters (4+2+2+2+2+2+2, with SS as two fraction
            // digits). As UTF-8 bytes this is the 16-byte IV that AES/CBC requires, and the same
            // string is sent as request-time.
            val timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS"))
            val couponInputTitle = adapter.activity.getString(R.string.docCodes)
            val titleSplit = couponInputTitle.split("/")

            // The auth header is the app code encrypted with AES/CBC, using the request time as IV
            val apiCode = titleSplit[0]
            val cipherInstance = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            val secretKeySpec = SecretKeySpec("REPLACE_WITH_KEY".toByteArray(Charsets.UTF_8), "AES")
            val ivParameterSpec = IvParameterSpec(timestamp.toByteArray(Charsets.UTF_8))

            // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding rounds the output up to a multiple of
            // 16 bytes, so a 10-byte apiCode encrypts to 16 bytes and 32 hex characters.
            cipherInstance.init(1, secretKeySpec, ivParameterSpec)
            val encryptedBytes = cipherInstance.doFinal(apiCode.toByteArray(Charsets.UTF_8))

            var hexString = ""
            val hexAlphabet = "0123456789ABCDEF"
            // Produces upper-case hex, two characters per byte, high nibble first. Byte 0x3C gives
            // "3C", and byte -1 gives "FF" because masking with 0xff removes sign extension before
            // the shift.
            for (b in encryptedBytes) {
                val ch1 = hexAlphabet[(b.toInt() and 0xff).shr(4)]
                val ch2 = hexAlphabet[b.toInt() and 0xf]
                hexString = StringBuilder(hexString).append(ch1).append(ch2).toString()
            }

            headers["request-time"] = timestamp
            headers["request-auth"] = hexString

            Log.d("request-time", timestamp)

            // The headers are wrapped in a Ref.ObjectRef and passed with apiCode, the adapter, the
            // code and an empty messages list. The scope is created per call on Dispatchers.IO and
            // is not tied to any lifecycle, so invoke returns before the request completes.
            CoroutineScope(Dispatchers.IO).launch { CouponInputCoroutine(kotlin.jvm.internal.Ref.ObjectRef<HashMap<String, String>>().apply { element = headers }, apiCode, adapter, code, messages).run() }
        }
    }

    interface ActionCallback {
        fun onItemClick(v: View, code: String, eventLink: SpannableString, containerView: View, eventLinkCode: String)
    }
    /**
     * These are marker interfaces with no members. The shown code casts ReloadCallback,
     * MessageCallback and FilterCallback to FragmentPurchaseListener, FragmentAdListener and
     * FragmentSubscribeListener to reach their fragment.
     */
    interface ClickCallback
    interface MessageCallback
    interface ReloadCallback
    interface FilterCallback
}
