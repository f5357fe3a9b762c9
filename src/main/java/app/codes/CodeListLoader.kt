/*
 * Turns a Firebase realtime database snapshot of gift codes into the rows shown by the fragment's
 * list. onDataChange parses each expiry string and splits the codes into active and expired. It
 * puts the fragment's event links first, then inserts a promo card and null ad placeholders at
 * fixed indexes, and hands a copy of the rows to the adapter. All state lives on the fragment:
 * giftCodes, positions and extraItems are rebuilt on every data change. After the rows are set, a
 * coroutine reads the launching intent and scrolls to, or highlights, a coupon named there.
 */
package app.codes

import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyranex.codelibrary.R
import com.cyranex.codelibrary.domain.GcouponPlay
import com.cyranex.codelibrary.domain.GiftCode
import com.cyranex.codelibrary.domain.Item
import com.cyranex.codelibrary.domain.Section
import com.cyranex.codelibrary.fragment.MainFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads and overwrites the fragment's fields directly, so each snapshot fully replaces what the
 * previous one built.
 */
class CodeListLoader(private val fragment: MainFragment) : ValueEventListener {

    /**
     * A concrete subclass is needed because generic type arguments are erased at runtime, and
     * Firebase reads List<GiftCode> from the subclass's declared supertype.
     */
    class CodeListType : GenericTypeIndicator<List<GiftCode>>()

    override fun onCancelled(databaseError: DatabaseError) {
        // Getting Post failed, log a message
        Log.w(fragment.TAG, "loadPost:onCancelled", databaseError.toException())
        Toast.makeText(fragment.mContext, "Failed to load post.",
            Toast.LENGTH_SHORT).show()
        /**
         * Hides the progress indicator on failure too, so it does not keep spinning when no list
         * will arrive.
         */
        fragment.dismissProgress()
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {

        // Returns before any work and leaves the progress indicator as it is.
        if(!fragment.isReady()) return

        // Null when the database node is absent, which the null checks below treat the same as an
        // empty list.
        val value = dataSnapshot.getValue(CodeListType())
        var giftCodesExpDate = value?.toList() //coupon>expire date(날짜-시간, 문자열타입)

        // Show random codes when no codes were loaded and random codes are enabled
        // [START]================[ Database / Values ]================
        if ((giftCodesExpDate.isNullOrEmpty() && fragment.appProperties.useRandomCodes)) {
            // Placeholder codes so the list is not blank; they are built only when nothing was
            // loaded and the property allows it.
            val codes: MutableList<GiftCode> = mutableListOf()
            for (i in 1..3) {
                // The 62 distinct letters and digits are shuffled and the first 16 taken, so each
                // code has 16 characters with no repeats.
                val nums = (('a'..'z') + ('A'..'Z') + ('0'..'9')).toMutableList()
                nums.shuffle()
                val codeStr = nums.take(16).joinToString("")
                codes.add(GiftCode().apply {
                    code = codeStr
                    items = listOf(Item("쿠폰", "1"))
                    // Yesterday's date with no time gets 23:59 appended by the second filter,
                    // which is already past, so every random code ends up in the expired section.
                    expires = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                })
            }
            // The random codes replace the empty result and go through the same filtering as real
            // codes.
            giftCodesExpDate = codes
        }
        // null이거나 비어 있으면 빈 리스트
        giftCodesExpDate = giftCodesExpDate?: listOf()

        // Starts from an empty list rather than appending, so rows from an earlier snapshot do not
        // pile up.
        fragment.giftCodes = mutableListOf()

        // 역순으로 처리
        val reversedCodes = giftCodesExpDate.asReversed()

        // Keeps only codes whose expires parses as a date, or as a date plus hours and minutes;
        // non-lenient parsing rejects out-of-range values such as month 13. Codes dropped here
        // never reach list, so the subtraction below leaves them among the active codes.
        val list = reversedCodes.filter {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply {
                isLenient = false
            }
            try {
                dateFormat.parse(it.expires)
                return@filter true
            } catch (e: ParseException) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm").apply {
                    isLenient = false
                }
                try {
                    dateFormat.parse(it.expires)
                    return@filter true
                } catch(e: ParseException) {
                    return@filter false
                }
            }
        }.filter {
            // A date-only value of length 10 is treated as expiring at 23:59 that day, so a code
            // dated today stays active until then.
            var expStr = it.expires
            if(expStr.length == 10) {
                expStr += " 23:59"
            }
            // Keeps codes whose expiry is already past, so list holds only the expired codes.
            // A value the first filter accepted by its prefix ("2020-01-01 9:00") stays unexpired.
            runCatching { LocalDateTime.now().isAfter(
                LocalDateTime.parse(expStr, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            ) }.getOrDefault(false)
        }

        // 만료된 쿠폰을 제외한 쿠폰들
        val codeDiff = reversedCodes - list.toSet()

        // Expired coupons go into their own section at the end
        var expiredSection: List<Any> = emptyList()
        // Stays the empty list when nothing expired, and no header is added in that case.
        var expiredCodes = list
        if(list.isNotEmpty()){
            // Sets the flag on the same GiftCode objects that list holds and returns them, so the
            // copies in list are marked too.
            expiredCodes = list.map {
                it.boolExpires = true
                it
            }
            // The section header row comes first, followed by the expired codes.
            expiredSection = listOf(Section("만료된 쿠폰")) + expiredCodes
        }

        // Debug log of the expiry strings of the active and expired groups.
        Log.d("sectionedCodes!!!", codeDiff.joinToString(",") { it.expires })
        Log.d("sectionedCodes@@@", expiredCodes.joinToString(",") { it.expires })

        // 쿠폰만료 섹션과 다른 쿠폰들 추가
        fragment.giftCodes.addAll(fragment.eventLinks + codeDiff + expiredSection)

        // 리사이클러뷰 아이템 위치정보들을 관리할 리스트
        fragment.positions = mutableListOf()

        // 잭팟 광고
        if(fragment.getString(R.string.build) == "release" && fragment.appProperties.showGcouponPlayAd &&
            fragment.getString(R.string.build) != "debug" && fragment.appProperties.showGcouponPlayAd) {
            // play store 찾아가기 url
            val url_store = if(fragment.appProperties.gcouponPlayAction.isNotEmpty()) {
                // A non-empty configured action is used as given; otherwise the store address is
                // built below.
                fragment.appProperties.gcouponPlayAction
            } else {
                // The campaign is the text before the first slash of the docCodes resource, or the
                // whole text if it has none; with no activity, the referrer has no campaign.
                fragment.mActivity?.let {
                    it.getString(R.string.docCodes).split("/").let { splitArray ->
                        "https://play.google.com/store/apps/details?id=com.cyranex.gcouponplay" +
                                "&referrer=utm_source%3DcouponApp%26utm_campaign%3D${splitArray[0]}"
                    }
                }?:"https://play.google.com/store/apps/details?id=com.cyranex.gcouponplay" +
                        "&referrer=utm_source%3DcouponApp"
            }
            // 아이콘 url
            val url_img = fragment.appProperties.gcouponPlayIconUrl
            // 타이틀
            val title = fragment.appProperties.gcouponPlayTitle
            // 설명 텍스트
            val desc = fragment.appProperties.gcouponPlayDesc

            // 잭팟객체 초기화
            val gcouponPlay = GcouponPlay(url_img, title, desc, url_store)

            // 객체 삽입 실행(최대 세번째 위치)
            if(fragment.giftCodes.size == 0) fragment.giftCodes.add(0, gcouponPlay)
            else if(fragment.giftCodes.size == 1) fragment.giftCodes.add(1, gcouponPlay)
            else if(fragment.giftCodes.size >= 2) fragment.giftCodes.add(2, gcouponPlay)
        }

        // 피드광고
        if(fragment.getString(R.string.build) == "release" &&
            fragment.appProperties.showFeedAd &&
            !giftCodesExpDate.isNullOrEmpty() &&
            fragment.giftCodes.size != 0) {
            // 잭팟씁시오 광고 있는 경우
            if (fragment.appProperties.showGcouponPlayAd) {
                // 6개 이상 아이템 있는경우(6번째 위치 삽입)
                if(fragment.giftCodes.size >= 6) {
                    // Only done when the promo card is enabled and at least 6 rows exist. For
                    // example, with 7 rows the null goes in at index 6 and becomes the seventh
                    // row; with 5 rows no feed slot is added.
                    fragment.positions?.add(6)
                    // A null row marks a slot for a native ad, and positions records its index.
                    fragment.giftCodes.add(6, null)
                }
            }

            // 잭팟씁시오 광고 생략
            else {

                // 2개 이상 아이템 있는 경우(세번째 위치 삽입)
                // 1개 아이템 있는 경우(끝에 삽입)
                if(fragment.giftCodes.size == 1) {
                    // With one row, the slot is appended after it, at index 1.
                    fragment.positions?.add(1)
                    fragment.giftCodes.add(null)
                }
                else if(fragment.giftCodes.size >= 2) {
                    // With 4 rows, the null goes in at index 2 and the rows that were at 2 and 3
                    // move to 3 and 4.
                    fragment.positions?.add(2)
                    fragment.giftCodes.add(2, null)
                }
            }
        }

        // toList makes a separate list, so later edits to giftCodes do not change what the adapter
        // holds.
        fragment.extraItems = fragment.giftCodes.toList()
        fragment.giftCodeAdapter.setItems(fragment.extraItems)
        // Native ads already loaded go into the slots at once; later ones as they arrive.
        fragment.fillNativeAds()

        // [END]================[ Database / Values ]================

        fragment.mActivity?.let { activity ->
            // 인텐트로 전달된 쿠폰 위치로 스크롤
            fragment.lifecycleScope.launch {
                // lifecycleScope cancels this coroutine, delay included, when the fragment's
                // lifecycle is destroyed; dismissProgress below runs before the scroll starts.
                couponScrollCoroutine(activity, fragment)
            }
        }

        fragment.dismissProgress()
    }

    /**
     * Indexes found here come from giftCodes, which matches the adapter's copy, so they are valid
     * adapter positions.
     */
    private suspend fun couponScrollCoroutine(activity: Activity, fragment: MainFragment) {
        // Waits 300 ms after the adapter gets its rows before reading the intent.
        delay(300)
        val type = activity.intent.getStringExtra("type")
        if(type == "expiresCoupon" || type == "retentionCoupon") {
            // The type extra is removed, so a later onDataChange on the same intent does not
            // scroll again.
            activity.intent.removeExtra("type")
            // A missing coupon extra becomes an empty string, and nothing happens.
            val addr = activity.intent.getStringExtra("coupon")?:""
            if(addr.length > 0){
                // 리스트에서 쿠폰 문자열 찾아서 위치 가져오기
                val found = fragment.giftCodes.withIndex().firstOrNull {
                    (it.value as? GiftCode)?.code == addr
                }
                // coroutine (UI 작업 접근하려면 메인스레드에서)
                withContext(Dispatchers.Main) {
                    // Nothing happens when no GiftCode with that code is in the list; event links,
                    // headers and ad slots never match.
                    found?.let {
                        val index = found.index
                        // 검색 찾아진 값이 0번째에 해당할 경우
                        if(index == 0) {
                            // The first row needs no scrolling; the card is animated only if its
                            // view holder is already bound.
                            val viewHolder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(index)
                            viewHolder?.itemView?.let { itemView ->
                                MainFragment.animateCardPress(itemView, true)
                            }
                        }
                        else {
                            // linearLayoutManager 가져오기
                            val linearLayoutManager:LinearLayoutManager = fragment.binding.recyclerView.getLayoutManager() as LinearLayoutManager
                            // 스크롤 리스너 등록
                            val additionalScrollListener = RecyclerScrollListener(linearLayoutManager, found, fragment)
                            // The listener gets the found index and value for use as scrolling
                            // proceeds; a new listener is added on each such scroll.
                            fragment.binding.recyclerView.addOnScrollListener(additionalScrollListener)
                            // 해당 위치로 스무스 스크롤
                            val smoothScroller = CenteredSmoothScroller(fragment.binding.recyclerView.context).apply {
                                // The scroller targets the same adapter index as found.
                                targetPosition = index
                            }
                            // Starts the animated scroll through the layout manager, which the
                            // cast above requires to be a LinearLayoutManager.
                            linearLayoutManager.startSmoothScroll(smoothScroller)
                        }
                    }
                }
            }
        }
    }
}
