package app.codes;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.domain.AdProperties;
import com.cyranex.codelibrary.fragment.MainFragment;

import collections.MapFactory;
import functions.Callback0;
import json.AdPropertiesJsonParser;
import jsontypes.TypeCapture;
import jvmsupport.Checks;
import jvmsupport.LambdaBase;
import kotlinbase.KeyValuePair;
import kotlinbase.VoidResult;

import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Runs once a copy reward is granted. It records the reward on adProperties, appends a "copy"
 * entry to adLogs, and may refresh the coupon list.
 */
public final class CopyRewardAction extends LambdaBase implements Callback0 {
    public final Callback0<VoidResult> callback;
    public final View view;
    public final MainFragment fragment;

    public CopyRewardAction(final View v, final MainFragment fragment, final Callback0 callback) {
        super(0);
        this.view = v;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override // Callback0
    public final java.lang.Object invoke() {
        // Only a view tagged "couponInput" runs the callback. The reward is recorded for every
        // view.
        if (Checks.areEqual(this.view.getTag(), "couponInput")) {
            Log.d("showCopyAdConfirm", "couponInput");
            callback.invoke();
        }
        AdProperties adProperties = fragment.adProperties;
        // Stored as ISO-8601 local date-time text, with no zone.
        String s = LocalDateTime.now().toString();
        Checks.checkExpressionNotNull(s, "now().toString()");
        adProperties.setRewardDateTime(s);
        fragment.adProperties.setCodeCopyReward(1);
        fragment.adProperties.setCopyRewardFrequency(fragment.appProperties.getCopyRewardFrequency());
        SharedPreferences.Editor editor = fragment.copyEditor;
        if (editor == null) {
            Checks.throwUninitializedProperty("copyEditor");
            throw null;
        }
        // putString only stages the change. The apply call below writes it to disk asynchronously.
        editor.putString("adProperties", fragment.gson.toJson(fragment.adProperties, fragment.adPropertiesType.type));
        SharedPreferences.Editor editor2 = fragment.copyEditor;
        if (editor2 == null) {
            Checks.throwUninitializedProperty("copyEditor");
            throw null;
        }
        editor2.apply();
        SharedPreferences preferences = fragment.copyPreferences;
        if (preferences == null) {
            Checks.throwUninitializedProperty("copyPreferences");
            throw null;
        }
        // When adLogs is absent it defaults to "[]", so the first reward starts from an empty
        // list.
        final java.lang.String string = preferences.getString("adLogs", "[]");
        final ArrayList<java.lang.Object> list = new ArrayList<java.lang.Object>();
        final AdPropertiesJsonParser gson = fragment.gson;
        final TypeCapture adLogsType = fragment.adLogsType;
        final Object fromJson = gson.fromJson(string, new TypeCapture<>(adLogsType.type));
        Checks.checkExpressionNotNull(fromJson, "gson.fromJson(adLogsJsonstring, adLogsType.type)");
        list.addAll((Collection<?>) fromJson);
        // This timestamp has minute precision, unlike the rewardDateTime set above.
        final String string2 = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // Each log entry is a map holding createDt and adType. The whole list is serialized again
        // on every reward.
        list.add(MapFactory.mapOf(new KeyValuePair<>("createDt", string2), new KeyValuePair<>("adType", "copy")));
        final SharedPreferences.Editor editor3 = this.fragment.copyEditor;
        if (editor3 == null) {
            Checks.throwUninitializedProperty("copyEditor");
            throw null;
        }
        editor3.putString("adLogs", gson.toJson(list, adLogsType.type));
        final SharedPreferences.Editor editor4 = this.fragment.copyEditor;
        if (editor4 == null) {
            Checks.throwUninitializedProperty("copyEditor");
            throw null;
        }
        editor4.apply();
        // When blur is not applied, the adapter reopens its "usedCode" preferences and notifies
        // observers so the rows rebind.
        if (!MainFragment.shouldApplyBlur(fragment)) {
            final CouponListAdapter adapter = fragment.giftCodeAdapter;
            if (adapter == null) {
                Checks.throwUninitializedProperty("giftCodeAdapter");
                throw null;
            }
            adapter.prefsEditor = (adapter.prefs = adapter.activity.getSharedPreferences("usedCode", 0)).edit();
            adapter.observable.notifyChanged();
        }
        return VoidResult.INSTANCE;
    }
}
