/*
 * Checks how the code list is built from test-supplied codes and appProperties. Each case calls
 * TestApp.useData, launches MainActivity and reads the adapter's items back as short strings, and
 * @After restores the default data. The cases cover expiry parsing and the expired section, random
 * codes for an empty list, where the play card and feed-ad slots go, and the play card's store
 * link. They also cover blur spans for listed device ids and when a copy asks for a rewarded ad,
 * given the stored adProperties.
 */
package com.cyranex.codelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.TextView;

import com.cyranex.codelibrary.domain.GcouponPlay;
import com.cyranex.codelibrary.domain.GiftCode;
import com.cyranex.codelibrary.domain.Section;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** CodeListLoader's rules (expiry, order, random codes, card and ad slots, blur) and the copy-ad offer, with data of the tests' own. */
@RunWith(RobolectricTestRunner.class)
public class CouponListRulesTest {
    /**
     * Left open, so each test appends its own properties and closes the brace.
     */
    private static final String NO_SLOTS = "{\"showGcouponPlayAd\":false,\"showFeedAd\":false";

    @After
    public void restore() {
        TestApp.restoreData();
    }

    private static String codes(String... codeAndExpiry) {
        StringBuilder json = new StringBuilder("[");
        // Arguments come in code and expiry pairs; an odd count throws at i + 1. Every code gets
        // one gold item, e.g. codes("A", x) gives a one-element array.
        for (int i = 0; i < codeAndExpiry.length; i += 2) {
            json.append(i == 0 ? "" : ",").append("{\"code\":\"").append(codeAndExpiry[i])
                    .append("\",\"expires\":\"").append(codeAndExpiry[i + 1]).append("\",\"items\":[{\"type\":\"gold\",\"amount\":\"1\"}]}");
        }
        return json.append("]").toString();
    }

    /** The list the adapter shows: codes ("~" when expired), "#" sections, PLAY, AD slots. */
    private static List<String> shown(String codes, String properties) throws Exception {
        TestApp.useData(codes, properties);
        List<String> shown = new ArrayList<>();
        for (Object item : TestApp.mainFragment(TestApp.launch()).giftCodeAdapter.getItems()) {
            if (item instanceof GiftCode) {
                // An expired code such as OLD is shown as "OLD~".
                shown.add(((GiftCode) item).getCode() + (((GiftCode) item).getBoolExpires() ? "~" : ""));
            } else if (item instanceof Section) {
                shown.add("#" + ((Section) item).getTitle());
            } else {
                // A null item counts as AD as well as a NativeAd, so a feed slot whose ad has not
                // arrived is still recorded.
                shown.add(item instanceof GcouponPlay ? "PLAY" : item == null || item instanceof NativeAd ? "AD" : "?");
            }
        }
        return shown;
    }

    @Test
    public void expiryFormatsSplitTheListAndUnparseableDatesStayUnexpired() throws Exception {
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // Today's date taken two minutes ahead; a date-only expiry of today stays unexpired, as
        // the expected order shows.
        String today = LocalDateTime.now().plusMinutes(2).toLocalDate().toString();
        // Five minutes ago at minute precision, which must count as expired.
        String minutesAgo = LocalDateTime.now().minusMinutes(5).format(minutes);
        List<String> shown = shown(codes("OLD", "2020-01-01", "TIMED", "2020-06-01 10:00", "TODAY", today,
                "PASTMIN", minutesAgo, "MONTH13", "2020-13-01", "EMPTY", "", "SHORT", "2020-1-5",
                "ONEDIGITHOUR", "2020-01-01 9:00", "NEW", "2099-12-31 23:00"), NO_SLOTS + "}");
        // Within each group the order is the reverse of the input order. Unparseable expiries
        // (month 13, empty, single-digit month, day or hour) stay in the unexpired part, above the
        // expired section.
        assertEquals(List.of("NEW", "ONEDIGITHOUR", "SHORT", "EMPTY", "MONTH13", "TODAY", "#만료된 쿠폰", "PASTMIN~", "TIMED~", "OLD~"), shown);
    }

    @Test
    public void randomCodesOnlyWhenListEmptyAndUseRandomCodes() throws Exception {
        List<String> shown = shown("[]", NO_SLOTS + ",\"useRandomCodes\":true}");
        // Four items: the expired-section header plus three random codes, all marked expired.
        assertEquals(4, shown.size());
        assertEquals("#만료된 쿠폰", shown.get(0));
        for (String code : shown.subList(1, 4)) {
            assertTrue(code, code.matches("[a-zA-Z0-9]{16}~"));
            Set<Character> distinct = new HashSet<>();
            code.chars().forEach(c -> distinct.add((char) c));
            // Seventeen distinct characters including the "~" means the 16 code characters are all
            // different from each other.
            assertEquals(17, distinct.size());
        }
        // Without useRandomCodes, an empty list stays empty, with no section header.
        assertEquals(List.of(), shown("[]", NO_SLOTS + "}"));
    }

    @Test
    public void playCardAndFeedAdSlotsFollowAppProperties() throws Exception {
        // In these cases PLAY follows the second code, or ends the list when there are only two
        // codes. The feed AD sits before the last code, or after the only code, and does not
        // appear with two codes.
        assertEquals(List.of("F", "E", "PLAY", "D", "C", "B", "AD", "A"),
                shown(codes("A", "2099-01-01", "B", "2099-01-01", "C", "2099-01-01", "D", "2099-01-01", "E", "2099-01-01", "F", "2099-01-01"),
                        "{\"showGcouponPlayAd\":true,\"showFeedAd\":true}"));
        assertEquals(List.of("B", "A", "PLAY"), shown(codes("A", "2099-01-01", "B", "2099-01-01"), "{\"showGcouponPlayAd\":true,\"showFeedAd\":true}"));
        assertEquals(List.of("C", "B", "AD", "A"), shown(codes("A", "2099-01-01", "B", "2099-01-01", "C", "2099-01-01"), "{\"showFeedAd\":true}"));
        assertEquals(List.of("A", "AD"), shown(codes("A", "2099-01-01"), "{\"showFeedAd\":true}"));
    }

    @Test
    public void playCardOpensStoreWithCampaign() throws Exception {
        TestApp.useData(codes("A", "2099-01-01"), "{\"showGcouponPlayAd\":true}");
        MainActivity main = TestApp.launch();
        // The play card is found by its title text. The click must open the store page with a
        // referrer naming the source and the game key sampleGame as campaign.
        TestApp.row(main.findViewById(R.id.rvCodes), "지쿠폰 플레이 NO.1 게임쿠폰").findViewById(R.id.cardGcouponPlayContainer).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.cyranex.gcouponplay&referrer=utm_source%3DcouponApp%26utm_campaign%3DsampleGame",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    private static Spanned codeText(String blurUsers) throws Exception {
        // A 12-character code, so blur positions can be checked one by one.
        TestApp.useData(codes("ABCDEFGHIJKL", "2099-01-01"), NO_SLOTS + ",\"applyBlur\":true,\"blurUsers\":" + blurUsers + "}");
        View row = TestApp.row(TestApp.launch().findViewById(R.id.rvCodes), "ABCDEFGHIJKL");
        return (Spanned) ((TextView) row.findViewById(R.id.tvCode)).getText();
    }

    @Test
    public void blurOnlyForListedDevices() throws Exception {
        // Sets this device's ANDROID_ID, which is what blurUsers is matched against.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tester-1");
        Spanned blurred = codeText("[\"tester-1\"]");
        List<Integer> at = new ArrayList<>();
        for (MaskFilterSpan span : blurred.getSpans(0, blurred.length(), MaskFilterSpan.class)) {
            at.add(blurred.getSpanStart(span));
        }
        // getSpans gives no promised order, so the start indexes are sorted before comparing.
        at.sort(null);
        // On a listed device, six single characters of the 12-letter code are blurred, starting at
        // indexes 1, 2, 3, 6, 9 and 10.
        assertEquals(List.of(1, 2, 3, 6, 9, 10), at);
        Spanned plain = codeText("[\"someone-else\"]");
        assertEquals(0, plain.getSpans(0, plain.length(), MaskFilterSpan.class).length);
    }

    private static boolean copyAsksForAd(String adProperties) throws Exception {
        // Sets canShowCopyRewardedAdCount 1 and copyRewardFrequency 2 in the app properties, so
        // only the stored adProperties differ between calls.
        TestApp.useData(codes("A", "2099-01-01"), NO_SLOTS + ",\"canShowCopyRewardedAdCount\":1,\"copyRewardFrequency\":2}");
        RuntimeEnvironment.getApplication().getSharedPreferences("adProperties", 0).edit().putString("adProperties", adProperties).commit();
        MainActivity main = TestApp.launch();
        // Reset so that a null latest dialog means this click showed no offer.
        ShadowAlertDialog.reset();
        TestApp.row(main.findViewById(R.id.rvCodes), "A").findViewById(R.id.btnCopy).performClick();
        return ShadowAlertDialog.getLatestAlertDialog() != null;
    }

    @Test
    public void copyAdIsOfferedAfterFreeCopiesUnlessRewardIsRecent() throws Exception {
        String today = java.time.LocalDate.now().toString();
        String copied = "{\"copyDate\":\"" + today + "\",\"codeCopyFrequency\":1,\"copyRewardFrequency\":2,";
        // No copies today: no ad. One copy without a reward: the ad is offered. A reward one hour
        // old still holds, and one three hours old no longer does.
        assertEquals(false, copyAsksForAd("{\"copyDate\":\"" + today + "\",\"codeCopyFrequency\":0}"));
        assertEquals(true, copyAsksForAd(copied + "\"codeCopyReward\":0}"));
        assertEquals(false, copyAsksForAd(copied + "\"codeCopyReward\":1,\"rewardDateTime\":\"" + LocalDateTime.now().minusHours(1) + "\"}"));
        assertEquals(true, copyAsksForAd(copied + "\"codeCopyReward\":1,\"rewardDateTime\":\"" + LocalDateTime.now().minusHours(3) + "\"}"));
    }
}
