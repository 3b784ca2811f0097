/*
 * Tests, under Robolectric so that Parcel and org.json run on the JVM, the helpers that relay ad
 * dispatcher calls to a listener, build load requests, parse configuration JSON, pass results on
 * and carry items through a Parcel. Subjects get null for every collaborator the checked calls
 * leave alone. Calls are recorded in a list, so one assertion checks both their content and their
 * order.
 */
package com.google.android.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdAndResultHelpersTest {

    @Test
    public void adListenerAdapterForwardsToItsListener() {
        List<String> heard = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onEvent(AdEvent event) {
                heard.add("event " + event.getType() + " " + event.getAmount());
            }

            @Override
            public void onStateChanged() {
                heard.add("state");
            }

            @Override
            public void onLeftApplication() {
                heard.add("left");
            }
        };
        // The other nine arguments are null, so the relaying calls below must work without them.
        AdListenerAdapter adapter = new AdListenerAdapter(null, null, null, null, null, null, null, null, listener, null);

        AdEvent event = new AdEvent("reward", 5);
        adapter.forwardEvent(event);
        adapter.forwardEventFrom(new AdEvent("coins", 3));
        adapter.notifyOpened();
        adapter.notifyClosed();
        adapter.notifyLeft();

        // Opening and closing both reach onStateChanged, hence two "state" entries, and the list
        // keeps call order.
        assertEquals(List.of("event reward 5", "event coins 3", "state", "state", "left"), heard);
    }

    @Test
    public void emptyAdsManagerRequestHasNoListeners() {
        List<String> loaded = new ArrayList<>();
        EmptyAdsManager manager = new EmptyAdsManager(null, null, null, null, null);
        // A listener that was called would add "loaded", so the empty list shows the request
        // reaches none of the given listeners.
        manager.createRequest(Set.of(new ListenerPair<AdLoadListener>(() -> loaded.add("loaded")))).onAdLoaded();
        assertEquals(List.of(), loaded);
    }

    @Test
    public void jsonProviderParsesAfreshAndGivesNullWhenMalformed() throws Exception {
        JsonProvider provider = new JsonProvider(new AdConfigurationProvider(new AdConfiguration("{\"units\":2}")));
        JSONObject first = (JSONObject) provider.get();
        assertEquals(2, first.getInt("units"));
        assertNotSame(first, provider.get());
        // Malformed text yields null rather than a thrown JSONException.
        assertNull(new JsonProvider(new AdConfigurationProvider(new AdConfiguration("{units"))).get());
    }

    @Test
    public void resultCallbackAndFactoryPassTheirInputOn() {
        List<Object> delivered = new ArrayList<>();
        ApiResult result = new ApiResult();
        new ResultCallback((index, r, value) -> delivered.addAll(List.of(index, r, String.valueOf(value))), 3)
                .onResult(result, "value");
        // String.valueOf gives "null" for null, so the third entry shows the lambda receives null
        // rather than "value".
        assertEquals(List.of(3, result, "null"), delivered);

        ResultInput input = new ResultInput();
        ResultFactory factory = new ResultFactory(() -> input);
        Result made = factory.get();
        assertSame(input, made.input);
        assertNotSame(made, factory.get());
    }

    @Test
    public void parcelableItemListSurvivesAParcelAndComparesByItems() {
        ParcelableItemList list = new ParcelableItemList(List.of(new ParcelableItem("a"), new ParcelableItem("b")));
        Parcel parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        // Rewinds so that reading starts at the written data.
        parcel.setDataPosition(0);
        ParcelableItemList back = ParcelableItemList.CREATOR.createFromParcel(parcel);

        assertEquals(list, back);
        // back is a distinct object, so equality and hash code must come from the items.
        assertEquals(list.hashCode(), back.hashCode());
        assertEquals(new ParcelableItem("b"), back.get(1));
        assertNotEquals(list, new ParcelableItemList(List.of(new ParcelableItem("a"))));

        // A parcel holding only -1 as the item count makes createFromParcel size an array with it;
        // fail() catches a return without an exception.
        Parcel negative = Parcel.obtain();
        negative.writeInt(-1);
        negative.setDataPosition(0);
        try {
            ParcelableItemList.CREATOR.createFromParcel(negative);
            fail();
        } catch (NegativeArraySizeException expected) {
        }
    }
}
