/*
 * Decides whether to show a push notification for one incoming message map, and what it should
 * open. run first stops if this device's Android ID is on a fetched list of blocked devices. It
 * then branches on the "type" value. Each branch checks its own required fields, fills a launch
 * intent with extras for the opened screen, wraps it in a pending intent, and builds and shows the
 * notification through the service's companion helpers. The "retentionCoupon" branch also reads ad
 * reward state and used-code flags from shared preferences. Types that match no branch show
 * nothing.
 */
package app.giftcode.ui

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.cyranex.codelibrary.GiftCodeFirebaseMessagingService
import com.cyranex.codelibrary.R
import com.cyranex.codelibrary.domain.AdProperties
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.callbackFlow

class HandleNowCoroutine(
    private val service: GiftCodeFirebaseMessagingService,
    private val data: Map<String, String>,
) {
    suspend fun run() {
        // The Android ID is compared as plain text against each blocked entry. A null ID equals
        // none of them.
        val androidId: String? = Settings.Secure.getString(
            service.applicationContext.contentResolver, Settings.Secure.ANDROID_ID
        )
        // first() suspends until the producer block sends one list, then takes that list and
        // cancels the flow.
        val expulsionUsers: List<String>? = callbackFlow<List<String>> { ExpulsionUsersCoroutine(service).run(this) }.first()
        Log.d("expulsionUsers", "$expulsionUsers")
        // Blocked devices get no notifications at all
        expulsionUsers?.forEach { expulsionUser ->
            if (androidId == expulsionUser) return
        }

        // A missing type becomes an empty string, which matches no branch.
        when (data["type"] ?: "") {
            "coupon" -> {
                // The coupon notice uses fixed title and body resources and adds no extras, so the
                // launched screen gets no type information.
                val launchIntent = GiftCodeFirebaseMessagingService.createLaunchIntent(service)
                val pendingIntent =
                    GiftCodeFirebaseMessagingService.createPendingIntent(service, launchIntent)
                val notification = GiftCodeFirebaseMessagingService.buildNotification(
                    service,
                    pendingIntent,
                    service.getString(R.string.notification_title),
                    service.getString(R.string.notification_body),
                )
                GiftCodeFirebaseMessagingService.showNotification(service, notification)
            }

            "notice" -> {
                val title = data["title"] ?: ""
                val body = data["body"] ?: ""

                // A notice missing either text is dropped without any log.
                if (title.isEmpty() || body.isEmpty()) return

                val launchIntent = GiftCodeFirebaseMessagingService.createLaunchIntent(service)
                // The extras repeat the message so the opened screen can show the same notice the
                // user tapped.
                launchIntent.putExtra("type", data["type"] ?: "")
                launchIntent.putExtra("title", title)
                launchIntent.putExtra("body", body)
                val pendingIntent =
                    GiftCodeFirebaseMessagingService.createPendingIntent(service, launchIntent)
                val notification = GiftCodeFirebaseMessagingService.buildNotification(
                    service,
                    pendingIntent,
                    data["title"] ?: "",
                    data["body"] ?: "",
                )
                GiftCodeFirebaseMessagingService.showNotification(service, notification)
            }

            "promotion" -> {
                val title = data["title"] ?: ""
                val body = data["body"] ?: ""
                val action = data["action"] ?: ""

                // All three fields are required, and the action is passed on to the launched
                // screen.
                if (title.isEmpty() || body.isEmpty() || action.isEmpty()) return

                val launchIntent = GiftCodeFirebaseMessagingService.createLaunchIntent(service)
                // The screen may get longer texts than the notification. For example, a message
                // without "promotionTitle" falls back to the short title for both.
                val dataTitle = data["promotionTitle"] ?: title
                val dataBody = data["promotionBody"] ?: body
                launchIntent.putExtra("type", data["type"] ?: "")
                launchIntent.putExtra("title", dataTitle)
                launchIntent.putExtra("body", dataBody)
                launchIntent.putExtra("action", action)

                val pendingIntent =
                    GiftCodeFirebaseMessagingService.createPendingIntent(service, launchIntent)
                val notification = GiftCodeFirebaseMessagingService.buildNotification(
                    service,
                    pendingIntent,
                    title,
                    body,
                )
                GiftCodeFirebaseMessagingService.showNotification(service, notification)
            }

            "retentionCoupon" -> {
                val title = data["title"] ?: ""
                val body = data["body"] ?: ""
                val code = data["coupon"] ?: ""

                // The coupon code is required because it keys the used-code check below.
                if (title.isEmpty() || body.isEmpty() || code.isEmpty()) return

                val flags = Context.MODE_PRIVATE
                val sharedPrefs = service.getSharedPreferences("adProperties", flags)
                // Without a stored entry the text "{}" is parsed, giving an AdProperties with no
                // JSON fields set.
                val json = sharedPrefs.getString("adProperties", "{}")
                val type = object : TypeToken<AdProperties>() {}.type
                val adLogs = service.config.fromJson<AdProperties>(json, type)

                Log.d("getAdLogs", "$adLogs")

                val rewardDateTime = adLogs.rewardDateTime
                // Elapsed whole minutes are divided by 60 to get fractional hours. For example, a
                // reward stored 150 minutes ago gives 2.5 hours; with a frequency of 3 and a
                // positive codeCopyReward, the window is still open and nothing is shown.
                // LocalDateTime.parse throws if the stored text is not an ISO local date-time.
                val durationHours =
                    ChronoUnit.MINUTES.between(LocalDateTime.parse(rewardDateTime), LocalDateTime.now()) / 60f

                // Skip while a copy reward is still within its frequency window
                if (adLogs.codeCopyReward <= 0 || !(durationHours <= adLogs.copyRewardFrequency)) {
                    // The "usedCode" preferences map each coupon code to a flag. A code never
                    // recorded reads as false and still gets its notification.
                    val used = service.getSharedPreferences("usedCode", flags).getBoolean(code, false)

                    Log.d("getAdLogs2", "$code: $used")

                    if (!used) {
                        // The coupon code rides along as an extra so the opened screen knows which
                        // code the reminder is about.
                        val launchIntent = GiftCodeFirebaseMessagingService.createLaunchIntent(service)
                        launchIntent.putExtra("type", data["type"] ?: "")
                        launchIntent.putExtra("title", title)
                        launchIntent.putExtra("body", body)
                        launchIntent.putExtra("coupon", code)
                        val pendingIntent =
                            GiftCodeFirebaseMessagingService.createPendingIntent(service, launchIntent)
                        val notification = GiftCodeFirebaseMessagingService.buildNotification(
                            service,
                            pendingIntent,
                            data["title"] ?: "",
                            data["body"] ?: "",
                        )
                        GiftCodeFirebaseMessagingService.showNotification(service, notification)
                    }
                }
            }

            "expiresCoupon" -> {
                val title = data["title"] ?: ""
                val body = data["body"] ?: ""
                val code = data["coupon"] ?: ""

                // Unlike the retention branch, expiring coupons are shown without checking reward
                // timing or whether the code was used.
                if (title.isEmpty() || body.isEmpty() || code.isEmpty()) return

                val launchIntent = GiftCodeFirebaseMessagingService.createLaunchIntent(service)
                launchIntent.putExtra("type", data["type"] ?: "")
                launchIntent.putExtra("title", title)
                launchIntent.putExtra("body", body)
                launchIntent.putExtra("coupon", code)
                val pendingIntent =
                    GiftCodeFirebaseMessagingService.createPendingIntent(service, launchIntent)
                val notification = GiftCodeFirebaseMessagingService.buildNotification(
                    service,
                    pendingIntent,
                    data["title"] ?: "",
                    data["body"] ?: "",
                )
                GiftCodeFirebaseMessagingService.showNotification(service, notification)
            }

            "promotionCouponApp" -> {
                val title = data["title"] ?: ""
                val body = data["body"] ?: ""
                val action = data["action"] ?: ""
                val bannerUrl = data["bannerUrl"] ?: ""
                // showTitle and showBody are passed on as the strings "true" or "false", not
                // booleans. Both default to "true" when absent.
                val showTitle = data["showTitle"] ?: "true"
                val showBody = data["showBody"] ?: "true"

                if (title.isEmpty() || body.isEmpty() || action.isEmpty() || bannerUrl.isEmpty()) return

                // Targeted promotions only go to devices with the promoted app but without the companion app
                val isDetailTarget = data["isDetailTarget"] ?: ""
                // Only the exact text "true" turns targeting on. Any other value sends the
                // promotion to every device.
                if (isDetailTarget == "true") {
                    val packageNm = data["packageNm"] ?: ""
                    val cyranexPackageNm = data["cyranexPackageNm"] ?: ""

                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity. Such a package counts as absent here.
                    val packageNmExists = service.applicationContext.packageManager.getLaunchIntentForPackage(packageNm) != null
                    val cyranexPackageNmExists = service.applicationContext.packageManager.getLaunchIntentForPackage(cyranexPackageNm) != null
                    // The promotion goes ahead only when the promoted package is present and the
                    // other one is absent. Any other combination returns with nothing shown.
                    if (!packageNmExists || cyranexPackageNmExists) return
                }

                val launchIntent = GiftCodeFirebaseMessagingService.createLaunchIntent(service)
                val dataTitle = data["promotionTitle"] ?: title
                val dataBody = data["promotionBody"] ?: body
                launchIntent.putExtra("type", data["type"] ?: "")
                launchIntent.putExtra("title", dataTitle)
                launchIntent.putExtra("body", dataBody)
                launchIntent.putExtra("action", action)
                launchIntent.putExtra("bannerUrl", bannerUrl)
                launchIntent.putExtra("showTitle", showTitle)
                launchIntent.putExtra("showBody", showBody)

                val pendingIntent =
                    GiftCodeFirebaseMessagingService.createPendingIntent(service, launchIntent)
                // The notification shows the short title and body, while the banner and display
                // flags reach only the launched screen.
                val notification = GiftCodeFirebaseMessagingService.buildNotification(
                    service,
                    pendingIntent,
                    title,
                    body,
                )
                GiftCodeFirebaseMessagingService.showNotification(service, notification)
            }
        }
    }
}
