/*
 * Builds the coupon list and carries the copy flow around it. onViewCreated restores the saved
 * copy state, wires an adapter whose listeners call back into this fragment, and attaches three
 * database listeners that stay until onDestroyView removes them. Each properties change may start
 * the copy-reward ad load, the feed ads and the promotion, and fillNativeAds later drops loaded
 * ads into the list's empty slots. A copy or registration passes through showCopyAdConfirm, which
 * either runs the action or offers the rewarded ad, and recordCodeCopy counts each copy towards
 * the day's limit.
 */
package com.cyranex.codelibrary.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.CouponListAdapter;
import com.cyranex.codelibrary.MainApplication;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.domain.Account;
import com.cyranex.codelibrary.domain.AdProperties;
import com.cyranex.codelibrary.domain.AppProperties;
import com.cyranex.codelibrary.domain.EventLink;
import com.cyranex.codelibrary.domain.Promotion;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.codes.ActionClickListener;
import app.codes.AdLoadCheckCallback;
import app.codes.AdSubscriptionListener;
import app.codes.CancelDialogListener;
import app.codes.CodeListLoader;
import app.codes.FragmentAdListener;
import app.codes.FragmentClickListener;
import app.codes.FragmentPurchaseListener;
import app.codes.FragmentSubscribeListener;
import app.codes.ItemClickListener;
import app.codes.MainDismissListener;
import app.codes.OpenAppStoreListener;
import app.codes.PolicyLinkListener;
import app.codes.ShareDialogClickListener;
import app.codes.ShowViewAction;
import app.codes.TermsLinkListener;
import app.codes.ViewLinkAction;
import app.giftcode.ui.AccountListTypeToken;
import app.giftcode.ui.AdPropertiesTypeToken;
import app.giftcode.ui.AppActionClickListener;
import app.giftcode.ui.DismissDialogClickListener;
import app.giftcode.ui.ShakeAnimation;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The coupon list screen. Codes come from the database under R.string.docCodes through
 * CodeListLoader; the app properties from R.string.firebase_app + "/appProperties" (AppProperties'
 * defaults until they arrive). The copy reward (adProperties) and its log (adLogs) live in the
 * "adProperties" preferences; used cards in "usedCode"; saved accounts in "account" / "accountList".
 */
public class MainFragment extends Fragment {

    /** The screen's views (fragment_main). */
    public static final class Binding {
        public final View root;
        public final RecyclerView recyclerView;

        public Binding(View root, RecyclerView recyclerView) {
            this.root = root;
            this.recyclerView = recyclerView;
        }
    }

    public final String TAG = "MainFragment";

    /**
     * giftCodes and extraItems hold the list with its ad slots; fillNativeAds replaces both with
     * new lists instead of changing them in place.
     */
    public List<Object> giftCodes = new ArrayList<>();
    public List<Object> extraItems = new ArrayList<>();
    /**
     * Indexes into extraItems where fillNativeAds may place a native ad; an index past the end, a
     * null entry or a slot already filled is skipped.
     */
    public List<Integer> positions = new ArrayList<>();
    public List<EventLink> eventLinks = new ArrayList<>();
    public List<Account> accountList = new ArrayList<>();
    public CouponListAdapter giftCodeAdapter;
    public Binding binding;

    /**
     * Replaced on every properties change; until the first one arrives the defaults rule,
     * including the timeout showProgress uses.
     */
    public AppProperties appProperties = new AppProperties();
    public AdProperties adProperties = new AdProperties();
    public final TypeToken<AdProperties> adPropertiesType = new AdPropertiesTypeToken();
    public final TypeToken<List<Map<String, String>>> adLogsType = new TypeToken<List<Map<String, String>>>() { };
    public final Gson gson = new Gson();
    public SharedPreferences copyPreferences;
    /**
     * Created once in onViewCreated and reused by every save in recordCodeCopy; null until then.
     */
    public SharedPreferences.Editor copyEditor;

    public Context mContext;
    public Activity mActivity;
    public Activity activity;

    public AdLoader nativeAd;
    /**
     * The ads held for the feed; fillNativeAds hands them out in turn when there are more slots
     * than ads.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public RewardedAd rewardedAd;
    /**
     * True from the start of a load until its callback runs; together with a held rewardedAd it
     * keeps loadCopyRewardedAd to one ad at a time.
     */
    public boolean isLoadingRewardedAd;

    /**
     * The card markUsed paints as used; when null only the saved flag and the list refresh happen.
     */
    public View selectedView;
    public View highlightedView;
    public View containerView;
    public View currentView;
    public String selectedTag = "";
    public String actionTag = "";
    public String lastEventLink = "";
    public String lastCouponCode = "";
    public String currentCopyCode = "";
    public String currentEventLinkCode = "";

    private View progressView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the pending timeout that
     * showProgress posted.
     */
    private final Runnable hideProgress = this::dismissProgress;
    private DatabaseReference codesRef;
    private CodeListLoader codeListLoader;
    private DatabaseReference propertiesRef;
    private ValueEventListener propertiesListener;
    private DatabaseReference eventLinksRef;
    private ValueEventListener eventLinksListener;
    /**
     * Stays set through later property changes, so a changed promotion is not shown again by this
     * fragment.
     */
    private boolean promotionShown;
    /**
     * True from onCreateView to onDestroyView; isReady checks it so database callbacks that arrive
     * after the view is gone do nothing.
     */
    private boolean viewAlive;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // For a context that is not an Activity both fields stay null; the promotion and the
        // copy-ad offer check for that.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        binding = new Binding(root, root.findViewById(R.id.rvCodes));
        progressView = root.findViewById(R.id.pbLoading);
        viewAlive = true;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        copyPreferences = context.getSharedPreferences("adProperties", Context.MODE_PRIVATE);
        copyEditor = copyPreferences.edit();
        // Restores the copy count and reward that recordCodeCopy saved under the same name and
        // key; a missing entry or JSON that reads as null keeps the defaults.
        String saved = copyPreferences.getString("adProperties", null);
        if (saved != null) {
            AdProperties read = gson.fromJson(saved, adPropertiesType.getType());
            if (read != null) {
                adProperties = read;
            }
        }
        accountList = readAccounts();

        // Every field is set before the adapter is attached below, so it has its preferences,
        // accounts and listeners from the first layout.
        CouponListAdapter adapter = new CouponListAdapter();
        adapter.activity = requireActivity();
        adapter.listType = new AccountListTypeToken().getType();
        adapter.prefs = context.getSharedPreferences("usedCode", Context.MODE_PRIVATE);
        adapter.prefsEditor = adapter.prefs.edit();
        adapter.itemBuckets = new ArrayList<>();
        // The adapter gets this very list; readAccounts later gives accountList a new list, so the
        // adapter keeps the one from here.
        adapter.accounts = accountList;
        adapter.listener = new ItemClickListener(this);
        adapter.itemListener = new FragmentClickListener(this);
        adapter.messageCallback = new FragmentAdListener(this);
        adapter.setReloadCallback(new FragmentPurchaseListener(this));
        adapter.setFilterCallback(new FragmentSubscribeListener(this));
        adapter.gson = gson;
        adapter.setItems(new ArrayList<>());
        giftCodeAdapter = adapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        Activity host = requireActivity();
        view.findViewById(R.id.btnShare).setOnClickListener(new ActionClickListener(1, this));
        view.findViewById(R.id.btnOpenGame).setOnClickListener(new OpenAppStoreListener(this));
        view.findViewById(R.id.tvPolicy).setOnClickListener(new PolicyLinkListener(this, host, getString(R.string.policy_url)));
        view.findViewById(R.id.tvTerms).setOnClickListener(new TermsLinkListener(this, host, getString(R.string.terms_url)));

        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.firebase_app))
                .addOnCompleteListener(new AdSubscriptionListener(this));

        // Shown until something dismisses it or offsetHideProgress passes; appProperties still
        // holds its defaults here, so the default offset applies.
        showProgress();
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Attached in this order so the properties and event cards are in place when the codes arrive.
        propertiesRef = database.getReference(getString(R.string.firebase_app) + "/appProperties");
        propertiesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                AppProperties read = snapshot.getValue(AppProperties.class);
                // A missing node gives null, which becomes fresh defaults before the follow-up
                // work runs.
                appProperties = read != null ? read : new AppProperties();
                onAppPropertiesLoaded();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w(TAG, "appProperties", error.toException());
            }
        };
        propertiesRef.addValueEventListener(propertiesListener);
        eventLinksRef = database.getReference(getString(R.string.firebase_app) + "/eventLinks");
        eventLinksListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<EventLink> read = snapshot.getValue(new GenericTypeIndicator<List<EventLink>>() { });
                eventLinks = read != null ? read : new ArrayList<>();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Log.w(TAG, "eventLinks", error.toException());
            }
        };
        eventLinksRef.addValueEventListener(eventLinksListener);
        codesRef = database.getReference(getString(R.string.docCodes));
        codeListLoader = new CodeListLoader(this);
        // The loader instance is kept in a field so onDestroyView can remove exactly this
        // listener.
        codesRef.addValueEventListener(codeListLoader);
    }

    @Override
    public void onDestroyView() {
        // codesRef is assigned last in onViewCreated, so once it is set the other two references
        // and listeners are set as well.
        if (codesRef != null) {
            codesRef.removeEventListener(codeListLoader);
            propertiesRef.removeEventListener(propertiesListener);
            eventLinksRef.removeEventListener(eventLinksListener);
        }
        // Cancels the timeout so it does not touch a view that is gone; with progressView null,
        // later progress calls only manage the timer.
        handler.removeCallbacks(hideProgress);
        viewAlive = false;
        progressView = null;
        super.onDestroyView();
    }

    private void onAppPropertiesLoaded() {
        // Property changes that arrive after the view is destroyed, or before the adapter exists,
        // are ignored.
        if (!isReady()) {
            return;
        }
        if (appProperties.getShowCopyRewardedAd()) {
            loadCopyRewardedAd();
        }
        // Feed ads load only when the build string equals release; any other value leaves the
        // slots empty.
        if ("release".equals(getString(R.string.build)) && appProperties.getShowFeedAd()) {
            loadNativeAd();
        }
        showPromotion();
    }

    /** The promotion of the app properties, once per screen (alert_dialog: its link card opens the action). */
    private void showPromotion() {
        Promotion promotion = appProperties.getPromotion();
        // Example: showPromotion true with an empty body shows nothing; a later change that fills
        // the body shows the dialog, as long as it has not appeared yet.
        if (promotionShown || !appProperties.getShowPromotion()
                || promotion.getTitle().isEmpty() || promotion.getBody().isEmpty() || mActivity == null) {
            return;
        }
        promotionShown = true;
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.alert_dialog, null);
        AlertDialog dialog = MainApplication.createDialog(mActivity, dialogView, promotion.getTitle(), promotion.getBody());
        ((ImageView) dialogView.findViewById(R.id.ivIcon)).setImageResource(R.drawable.im_notice);
        View link = dialogView.findViewById(R.id.btWebLink);
        // An empty action hides the link card rather than leaving it without a listener.
        if (promotion.getAction().isEmpty()) {
            link.setVisibility(View.GONE);
        } else {
            link.setOnClickListener(new AppActionClickListener((MainApplication) mActivity.getApplication(), mActivity, promotion.getAction()));
        }
        ((Button) dialogView.findViewById(R.id.btTestCase)).setOnClickListener(new DismissDialogClickListener(dialog, 1));
        dialog.setOnDismissListener(new MainDismissListener(this));
        dialog.show();
    }

    public boolean isReady() {
        // All four must hold before the adapter or views are touched, since database callbacks can
        // arrive at any point of the lifecycle.
        return viewAlive && isAdded() && binding != null && giftCodeAdapter != null;
    }

    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        // The progress hides by itself after offsetHideProgress, should nothing dismiss it.
        handler.removeCallbacks(hideProgress);
        // Example: with an offset of 3000 the progress hides 3 s after the last showProgress call;
        // each call restarts the countdown because the earlier post is removed first.
        handler.postDelayed(hideProgress, appProperties.getOffsetHideProgress());
    }

    public void dismissProgress() {
        handler.removeCallbacks(hideProgress);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    // [START]================[ Ads ]================
    public void loadAd() {
        loadNativeAd();
    }

    /** Loads native ads for the feed slots, up to adsCount, and puts the loaded ones into the slots. */
    public void loadNativeAd() {
        // Slots are filled from the ads already held before deciding whether more are needed.
        fillNativeAds();
        // Example: with adsCount 3 and three ads held no load starts; with two held, one more load
        // runs.
        if (mContext == null || nativeAds.size() >= appProperties.getAdsCount()) {
            return;
        }
        // The loader is built once and reused for every later load, with AdSubscriptionListener
        // registered for the loaded ads and AdLoadCheckCallback as the ad listener.
        if (nativeAd == null) {
            nativeAd = new AdLoader.Builder(mContext, "ca-app-pub-3940256099942544/2247696110")
                    .forNativeAd(new AdSubscriptionListener(this)).withAdListener(new AdLoadCheckCallback(this)).build();
        }
        nativeAd.loadAd();
    }

    /** Fills the null slots that CodeListLoader left at `positions` with the loaded native ads. */
    public void fillNativeAds() {
        if (giftCodeAdapter == null || positions == null || nativeAds.isEmpty()) {
            return;
        }
        // Works on a copy, so the adapter gets a new list and the fields change only when a slot
        // was filled.
        List<Object> items = new ArrayList<>(extraItems);
        int next = 0;
        boolean changed = false;
        for (Integer position : positions) {
            if (position != null && position < items.size() && items.get(position) == null) {
                // Round-robin: with two ads and empty slots at 3, 8 and 13 the slots get ad 0, ad
                // 1, ad 0; next counts only filled slots, so skipped positions use up no ad.
                items.set(position, nativeAds.get(next++ % nativeAds.size()));
                changed = true;
            }
        }
        if (changed) {
            extraItems = items;
            giftCodes = new ArrayList<>(items);
            giftCodeAdapter.setItems(items);
        }
    }

    public void loadCopyRewardedAd() {
        // Example: a second call while a load runs, or while an ad waits to be shown, returns at
        // once.
        if (isLoadingRewardedAd || rewardedAd != null || mContext == null) {
            return;
        }
        isLoadingRewardedAd = true;
        RewardedAd.load(mContext, AppOpenManager.REWARDED_AD_UNIT, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Failure clears both fields so a later call, for example from
                // PreloadRewardAdTask, can try again.
                rewardedAd = null;
                isLoadingRewardedAd = false;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                isLoadingRewardedAd = false;
                rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(MainFragment.this));
            }
        });
    }
    // [END]================[ Ads ]================

    /** A copy reward was recorded (CopyRewardAction) less than its copyRewardFrequency hours ago. */
    public boolean isCopyRewardValid() {
        // Only the value 1 means a reward was recorded; every other value counts as none.
        if (adProperties.getCodeCopyReward() != 1) {
            return false;
        }
        // Read in LocalDateTime's ISO form. Example: rewarded at 09:30 with a frequency of 6 hours
        // is valid until 15:30; at exactly 15:30 isBefore is false and the reward has run out.
        LocalDateTime rewarded = LocalDateTime.parse(adProperties.getRewardDateTime());
        return LocalDateTime.now().isBefore(rewarded.plusHours(adProperties.getCopyRewardFrequency()));
    }

    /**
     * The copy ad is offered when the app properties turn it on, no reward is valid, and today's
     * copies have reached canShowCopyRewardedAdCount (the copies before it are free).
     */
    public boolean shouldShowCopyRewardAd() {
        // Example: with canShowCopyRewardedAdCount 3, the first three copies of a day are free and
        // the fourth attempt, with three counted, is offered the ad; a count of 0 offers it on
        // every copy.
        return appProperties.getShowCopyRewardedAd() && !isCopyRewardValid()
                && copiesToday() >= appProperties.getCanShowCopyRewardedAdCount();
    }

    private int copiesToday() {
        // A count saved on another day reads as 0, which resets the daily count without clearing
        // storage; both sides use LocalDate's ISO text, so the comparison is a plain string match.
        return LocalDate.now().toString().equals(adProperties.getCopyDate()) ? adProperties.getCodeCopyFrequency() : 0;
    }

    /** Counts one copy (or coupon registration) of today in adProperties and saves it. */
    public void recordCodeCopy() {
        // Example: two copies saved yesterday give copiesToday 0, so today's first copy stores 1
        // with today's date.
        int copies = copiesToday() + 1;
        adProperties.setCopyDate(LocalDate.now().toString());
        adProperties.setCodeCopyFrequency(copies);
        // Before onViewCreated the editor is null and the count stays in memory only.
        if (copyEditor != null) {
            // The whole AdProperties is stored as JSON under the key onViewCreated reads back;
            // apply writes it in the background.
            copyEditor.putString("adProperties", gson.toJson(adProperties, adPropertiesType.getType()));
            copyEditor.apply();
        }
    }

    /** A copy button copies the code and marks its card; a link button ("eventLink") opens the link. */
    public void handleCodeClick(View view, String code, String eventLinkCode) {
        // String.valueOf turns a missing tag into "null", which is not eventLink, so an untagged
        // button copies.
        if ("eventLink".equals(String.valueOf(view.getTag()))) {
            openEventLink(code, eventLinkCode);
            return;
        }
        Context context = mContext != null ? mContext : view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
        Toast.makeText(context, context.getString(R.string.data_copied), Toast.LENGTH_SHORT).show();
        // The card is marked under the code text itself, and the copy counts towards the daily
        // limit that shouldShowCopyRewardAd checks.
        markUsed(code);
        recordCodeCopy();
    }

    /** Opens the link outside the app; a code's link also marks the code's card. */
    public void openEventLink(String code, String eventLinkCode) {
        AppOpenManager manager = MainApplication.appOpenManager;
        if (manager != null) {
            // Leaving for the browser and coming back would otherwise count as a return and bring
            // the app-open ad.
            manager.disableAppOpenAd();
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(code)));
        // A null or empty eventLinkCode opens the link without marking any card.
        if (eventLinkCode != null && !eventLinkCode.isEmpty()) {
            markUsed(eventLinkCode);
        }
    }

    private void markUsed(String key) {
        if (giftCodeAdapter == null) {
            return;
        }
        // The flag goes into the adapter's prefs, the "usedCode" preferences set in onViewCreated;
        // with no adapter yet nothing is recorded.
        giftCodeAdapter.prefsEditor.putBoolean(key, true);
        giftCodeAdapter.prefsEditor.apply();
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.coupon_cardview_gradient_used);
        }
        // Rebinds every card, not just selectedView.
        giftCodeAdapter.notifyDataSetChanged();
    }

    /** The coupon registration ended (its result dialog is about to show). */
    public void onCouponInputFinished() {
        dismissProgress();
        accountList = readAccounts();
    }

    /** The saved accounts, as AccountFragment stores them. */
    private List<Account> readAccounts() {
        if (mContext == null) {
            return new ArrayList<>();
        }
        String json = mContext.getSharedPreferences("account", Context.MODE_PRIVATE).getString("accountList", "[]");
        List<Account> accounts = gson.fromJson(json, new AccountListTypeToken().getType());
        // Copied into an ArrayList so callers hold a list of their own whatever list Gson built.
        return new ArrayList<>(accounts);
    }

    /** Blurs the codes when the app properties apply blur and list this device (its ANDROID_ID). */
    public static boolean shouldApplyBlur(MainFragment fragment) {
        if (fragment == null || !fragment.appProperties.getApplyBlur() || fragment.mContext == null) {
            return false;
        }
        String androidId = Settings.Secure.getString(fragment.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The ID is compared exactly against the entries of blurUsers; a device without an ID is
        // never blurred.
        return androidId != null && fragment.appProperties.getBlurUsers().contains(androidId);
    }

    /** Shakes a card to point at it; `twice` runs the shake a second time. */
    public static void animateCardPress(View view, boolean twice) {
        ShakeAnimation animation = new ShakeAnimation(view);
        animation.setDuration(1000);
        // A repeat count of 1 plays the shake twice in all, 0 once; each run lasts 1000 ms.
        animation.setRepeatCount(twice ? 1 : 0);
        view.startAnimation(animation);
    }

    /**
     * Runs the action, or first offers the rewarded ad (confirm dialog: yes shows the ad, no
     * dismisses) when shouldShowCopyRewardAd says so.
     */
    public static void showCopyAdConfirm(View view, MainFragment fragment, Function0<?> action) {
        // The click's view, code and card code are stored before the decision, so they hold this
        // click's values whether the action runs now or after the ad.
        fragment.currentView = view;
        if (action instanceof ShowViewAction) {
            fragment.currentCopyCode = ((ShowViewAction) action).code;
            fragment.currentEventLinkCode = ((ShowViewAction) action).eventLinkCode;
        } else if (action instanceof ViewLinkAction) {
            // For a link the link text takes the place of the code and there is no card code.
            fragment.currentCopyCode = ((ViewLinkAction) action).link.getViewLink();
            fragment.currentEventLinkCode = "";
        }
        Activity activity = fragment.mActivity;
        // Without an activity no dialog can be shown, so the action runs at once, just as when no
        // ad is due.
        if (activity == null || !fragment.shouldShowCopyRewardAd()) {
            action.invoke();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.copy_ad_dialog_title))
                .setMessage(activity.getString(R.string.copy_ad_dialog_content, fragment.appProperties.getCopyRewardFrequency()))
                .setPositiveButton(activity.getString(android.R.string.yes), new ShareDialogClickListener(view, fragment, action))
                .setNegativeButton(activity.getString(android.R.string.no), new CancelDialogListener())
                .show();
    }

    /** The coupon-input button: the same ad offer as a copy, then the registration. */
    public static void onRegisterClick(View view, MainFragment fragment, Function0<?> action) {
        // A button without a tag stores the text "null".
        fragment.actionTag = String.valueOf(view.getTag());
        showCopyAdConfirm(view, fragment, action);
    }
}
