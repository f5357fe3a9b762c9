/*
 * Records a granted copy reward and runs as a no-argument callback handed to RewardEarnedListener.
 * For a view tagged couponInput it first runs the caller's callback. It then stamps the fragment's
 * AdProperties with the current time, the reward flag and the configured frequency and saves them
 * as JSON. Next it appends a timestamped copy entry to the stored adLogs list. Finally, when
 * shouldApplyBlur is false, it reopens the coupon adapter's used-code preferences and redraws the
 * list.
 */
package app.codes;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.domain.AdProperties;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;

public final class CopyRewardAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;
    public final View view;
    public final MainFragment fragment;

    public CopyRewardAction(final View v, final MainFragment fragment, final Function0 callback) {
        super(0);
        this.view = v;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Unit invoke() {
        // Only a view tagged couponInput runs the callback; any other view skips it but still
        // records the reward.
        if (Intrinsics.areEqual(this.view.getTag(), "couponInput")) {
            Log.d("showCopyAdConfirm", "couponInput");
            callback.invoke();
        }
        AdProperties adProperties = fragment.adProperties;
        // Stored in full ISO form from LocalDateTime.toString, unlike the minute-precision pattern
        // used for the log entry below.
        String rewardDateTime = LocalDateTime.now().toString();
        Intrinsics.checkNotNullExpressionValue(rewardDateTime, "now().toString()");
        adProperties.setRewardDateTime(rewardDateTime);
        fragment.adProperties.setCodeCopyReward(1);
        fragment.adProperties.setCopyRewardFrequency(fragment.appProperties.getCopyRewardFrequency());
        SharedPreferences.Editor editor = fragment.copyEditor;
        // copyEditor is a late-initialised field; using it before the fragment sets it throws
        // UninitializedPropertyAccessException.
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyEditor");
            throw null;
        }
        editor.putString("adProperties", fragment.gson.toJson(fragment.adProperties, fragment.adPropertiesType.getType()));
        SharedPreferences.Editor editor2 = fragment.copyEditor;
        if (editor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyEditor");
            throw null;
        }
        // apply saves in the background and reports no failure to this code.
        editor2.apply();
        SharedPreferences preferences = fragment.copyPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyPreferences");
            throw null;
        }
        // A missing adLogs key reads as an empty JSON array, so the first reward starts a new
        // list.
        final String adLogsJson = preferences.getString("adLogs", "[]");
        final ArrayList<Object> list = new ArrayList<Object>();
        final Gson gson = fragment.gson;
        final TypeToken adLogsType = fragment.adLogsType;
        final Object fromJson = gson.fromJson(adLogsJson, TypeToken.get(adLogsType.getType()));
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(adLogsJsonstring, adLogsType.type)");
        // Copied into a new ArrayList so the entry can be appended whatever list type Gson
        // produced.
        list.addAll((Collection<?>) fromJson);
        final String createDt = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // Each entry is a two-key map: createDt at minute precision and adType set to copy.
        list.add(MapsKt.mapOf(new Pair<>("createDt", createDt), new Pair<>("adType", "copy")));
        final SharedPreferences.Editor editor3 = this.fragment.copyEditor;
        if (editor3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyEditor");
            throw null;
        }
        // The whole list is rewritten under adLogs each time, so it grows by one entry per reward.
        editor3.putString("adLogs", gson.toJson(list, adLogsType.getType()));
        final SharedPreferences.Editor editor4 = this.fragment.copyEditor;
        if (editor4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyEditor");
            throw null;
        }
        editor4.apply();
        if (!MainFragment.shouldApplyBlur(fragment)) {
            final CouponListAdapter adapter = fragment.giftCodeAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("giftCodeAdapter");
                throw null;
            }
            // Reopens the usedCode preferences and replaces both the adapter's prefs and its
            // editor, so notifyDataSetChanged rebinds every row against fresh data.
            adapter.prefsEditor = (adapter.prefs = adapter.activity.getSharedPreferences("usedCode", Context.MODE_PRIVATE)).edit();
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
