/*
 * Builds objects through the several constructors of l_2 and n and checks only what each one
 * visibly does. The checks cover backend lookup from service metadata and billing events captured
 * in TransportRuntime's shared sent list. They also cover a consent component, JSON request
 * output, a User-Agent ping to a local HTTP server and a continuation that resends requests. The
 * remaining checks cover script evaluation, AppLovin banner requests and a provider graph. The
 * tests share nothing but the application context and the TransportRuntime singleton, which is why
 * the billing test clears that list before it starts.
 */
package androidx.work.impl.model;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;

import com.applovin.sdk.AppLovinAdSize;
import com.google.ads.mediation.applovin.AppLovinAdFactory;
import com.google.ads.mediation.applovin.AppLovinBannerAd;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.consent_sdk.D_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.SharedInstances;
import com.google.android.gms.internal.measurement.PlatformModule;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.CallExpression;
import com.google.android.gms.internal.measurement.NameReference;
import com.google.android.gms.internal.measurement.Statement;
import com.google.android.gms.internal.play_billing.D0_2;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.I0_2;
import com.google.android.gms.internal.play_billing.L0_2;
import com.google.android.gms.internal.play_billing.U0_2;
import com.google.android.gms.internal.play_billing.X0_2;
import com.google.android.gms.internal.play_billing.Y0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import adsutil.PingConfig;
import app.versions.MultiTypeHandler;
import inject.DelegateProvider;
import inject.Provider;
import logging.LogTransport;
import providers.TaggedProvider;
import rpc.RpcClient;
import scope.ScopeNode;
import com.google.android.datatransport.runtime.TransportRuntime;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleL2NTest {
    /**
     * An empty subclass that gives the lookup a second, distinct loadable factory class to
     * instantiate.
     */
    public static class OtherFactory extends CctBackendFactory {
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void backendNamesResolveFromServiceMetaData() {
        // The app's manifest declares the discovery service with the cct backend.
        l_2 declared = new l_2((Object) context, null);
        assertSame(CctBackendFactory.class, declared.getBackendFactory("cct").getClass());
        assertNull(declared.getBackendFactory("unknown"));
        // Names are split on commas and trimmed; only "backend:" keys of loadable classes count.
        ServiceInfo info = new ServiceInfo();
        info.name = TransportBackendDiscovery.class.getName();
        info.packageName = context.getPackageName();
        info.metaData = new Bundle();
        // The name "shared" is also listed by OtherFactory below; the test only requires that it
        // resolves to some factory, not which class wins.
        info.metaData.putString("backend:" + CctBackendFactory.class.getName(), "cct, shared");
        // Mixes padding, a trailing empty entry and a name claimed by another class in one value.
        info.metaData.putString("backend:" + OtherFactory.class.getName(), " shared ,other,");
        // The key has the right prefix, but its class cannot be loaded, so "ghost" must resolve to
        // null.
        info.metaData.putString("backend:no.such.Factory", "ghost");
        info.metaData.putString("other:" + OtherFactory.class.getName(), "hidden");
        // Registers the service through Robolectric's package manager shadow, so an instance built
        // afterwards can see the added metadata.
        shadowOf(context.getPackageManager()).addOrUpdateService(info);

        l_2 registry = new l_2((Object) context, null);
        assertSame(CctBackendFactory.class, registry.getBackendFactory("cct").getClass());
        assertTrue(registry.getBackendFactory("other") instanceof OtherFactory);
        assertNotNull(registry.getBackendFactory("shared"));
        assertNull(registry.getBackendFactory("unknown"));
        assertNull(registry.getBackendFactory("ghost"));
        assertNull(registry.getBackendFactory("hidden"));
    }

    @Test
    public void billingRecordsReachTransportWithContext() {
        l_2 log = new l_2(context, new L0_2());
        // The runtime is a singleton whose sent list persists across tests, so it is emptied
        // before anything is counted.
        TransportRuntime.getInstance().sent.clear();
        D0_2 event = new D0_2();

        log.logEventWithValue(event, 5);
        log.logEventWithValueAndTime(event, 6, 1234L);
        log.logEventWithFlag(event, 0L, true);
        // A null argument adds no record, which is why three sends are expected and not four.
        log.m(null);
        assertEquals(3, TransportRuntime.getInstance().sent.size());
        TransportRuntime.Event first = TransportRuntime.getInstance().sent.get(0);
        assertEquals("PLAY_BILLING_LIBRARY", first.name);
        assertTrue(first.bytes.length > 0);
        U0_2 record = (U0_2) first.payload;
        assertSame(event, record.d0);
        assertEquals(5, record.context.value);
        U0_2 timed = (U0_2) TransportRuntime.getInstance().sent.get(1).payload;
        assertEquals(6, timed.context.value);
        assertEquals(1234L, timed.context.time);
        U0_2 flagged = (U0_2) TransportRuntime.getInstance().sent.get(2).payload;
        // The value 6 carries over from the previous call, while the time is this call's 0L. So
        // the value persists between calls but the time is taken from each call.
        assertEquals(6, flagged.context.value);
        assertEquals(0L, flagged.context.time);
        assertTrue(flagged.d0.flags.flag);
        // The flagged record's d0 has its flag set while event does not, so the record cannot hold
        // event itself, and the caller's object is left unchanged.
        assertFalse(event.flags.flag);

        log.logEventWithValueAndFlag(event, 7, 99L, true);
        I0_2 details = new I0_2();
        log.logDetails(details);
        log.logSecondEventWithFlag(new F0_2(), 55L, true);
        X0_2 x0 = new X0_2();
        log.l(x0);
        Y0_2 y0 = new Y0_2();
        log.m(y0);
        // The five calls above bring the count from 3 to 8, and record(3) to record(7) follow
        // their call order.
        assertEquals(8, TransportRuntime.getInstance().sent.size());
        U0_2 combined = record(3);
        assertEquals(7, combined.context.value);
        assertEquals(99L, combined.context.time);
        assertTrue(combined.d0.flags.flag);
        assertSame(details, record(4).i0);
        // logDetails takes no value, yet its record shows 7 from logEventWithValueAndFlag and time
        // 0, the same carry-over seen earlier.
        assertEquals(7, record(4).context.value);
        assertEquals(0L, record(4).context.time);
        assertTrue(record(5).f0.flags.flag);
        assertEquals(55L, record(5).context.time);
        assertSame(x0, record(6).x0);
        assertSame(y0, record(7).y0);

        ((LogTransport) log.b).transport = e -> {
            throw new IllegalStateException("transport down");
        };
        // With the transport throwing, both calls must return normally and add nothing, so a
        // failing send does not propagate to the caller.
        log.logDetails(new I0_2());
        log.logEvent(event);
        assertEquals(8, TransportRuntime.getInstance().sent.size());
    }

    private static U0_2 record(int index) {
        return (U0_2) TransportRuntime.getInstance().sent.get(index).payload;
    }

    @Test
    public void consentComponentIsBuiltFromItsParts() {
        com.google.android.gms.internal.consent_sdk.o_2 created = new com.google.android.gms.internal.consent_sdk.o_2();
        TaggedProvider value = new TaggedProvider(null, null, null, null, null, null, 0);
        // The D_2 lambda always returns the same created object, so identity checks can confirm
        // that the component keeps it alongside the shared main handler and the given value.
        com.google.android.gms.internal.consent_sdk.n component = new l_2((D_2) () -> created, value).create();
        assertSame(created, component.component);
        assertSame(SharedInstances.mainHandler, component.handler);
        assertSame(value, component.value);
    }

    @Test
    public void requestJsonWithBodyAndWithout() throws Exception {
        byte[] body = "{\"a\":1}".getBytes("UTF-8");
        JSONObject with = writeRequest(new n("http://localhost/ad", "POST",
                Collections.singletonMap("Accept", Collections.singletonList("json")), body));
        JSONObject params = with.getJSONObject("params");
        assertEquals("http://localhost/ad", params.getJSONObject("firstline").getString("uri"));
        assertEquals("POST", params.getJSONObject("firstline").getString("verb"));
        assertEquals("Accept", params.getJSONArray("headers").getJSONObject(0).getString("name"));
        // The body is expected as Base64 with flags 0, that is Base64.DEFAULT, and it must decode
        // back to the exact bytes.
        assertArrayEquals(body, Base64.decode(params.getString("body"), 0));

        // With a null body the "body" key is left out entirely rather than written empty.
        JSONObject none = writeRequest(new n("http://localhost/ad", "GET", Collections.emptyMap(), null));
        assertFalse(none.getJSONObject("params").has("body"));
        assertEquals("GET", none.getJSONObject("params").getJSONObject("firstline").getString("verb"));
    }

    /**
     * The test opens and closes the enclosing object itself, so write is expected to emit only the
     * members, such as params.
     */
    private static JSONObject writeRequest(n request) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        request.write(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString());
    }

    @Test
    public void pingReachesLocalServer() throws Exception {
        // A capacity of 1 is enough because exactly one request is expected; the handler records
        // that request's User-Agent header.
        BlockingQueue<String> agents = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            agents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            // A length of -1 sends the 204 status with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping";
            new l_2(new PingConfig("test-agent"), context).ping(url);
            // Polls with a timeout so that a request which never arrives fails the test instead of
            // hanging it.
            assertEquals("test-agent", agents.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void rpcReplyWithMessengerIsResent() {
        RpcClient rpc = new RpcClient();
        Bundle request = new Bundle();
        l_2 continuation = new l_2(rpc, request);
        Bundle plain = new Bundle();
        Task<Bundle> plainTask = Tasks.forResult(plain);
        // A plain success and a failure are both returned as the same task and nothing is sent;
        // only a reply carrying "google.messenger" causes the original request to be resent.
        assertSame(plainTask, continuation.then(plainTask));
        Task<Bundle> failed = Tasks.forException(new Exception("no"));
        assertSame(failed, continuation.then(failed));
        assertTrue(rpc.sent.isEmpty());

        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        Task<Bundle> messengerTask = Tasks.forResult(messenger);
        assertNotSame(messengerTask, continuation.then(messengerTask));
        assertEquals(Collections.singletonList(request), rpc.sent);
    }

    @Test
    public void measurementScopeRunsStatements() {
        n runtime = new n();
        ScopeNode scope = (ScopeNode) runtime.b;
        // Evaluating no statements gives UNDEFINED; with several statements the last one's result
        // is returned, so require("internal.platform") yields PlatformModule.INSTANCE.
        assertSame(com.google.android.gms.internal.measurement.ScriptValue.UNDEFINED, runtime.evaluate(scope));
        assertSame(PlatformModule.INSTANCE, runtime.evaluate(scope, new Statement(new NumberValue(1)), new Statement(new CallExpression("require", "internal.platform"))));
        // runtime.counter is expected to start at 0.0 in a fresh scope.
        assertEquals(0.0, ((NumberValue) runtime.evaluate(scope, new Statement(new NameReference("runtime.counter")))).value, 0);
    }

    @Test
    public void appLovinBannerRequestedByZoneOrBySize() {
        Bundle server = new Bundle();
        server.putString("zone_id", "zone-1");
        AppLovinBannerAd byZone = new AppLovinBannerAd(context, new AppLovinAdFactory(), new AppLovinAdFactory());
        // With zone_id present the ad is requested by zone. The frame's height is 50 dp converted
        // with Math.round, so a density of 1.5 gives 75 pixels.
        new n(server, AppLovinAdSize.BANNER, new AdSize(320, 50), byZone).onInitializeSuccess();
        assertEquals("zone-1", byZone.ad.zoneId);
        assertTrue(byZone.shown);
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(50 * density), byZone.adViewHolder.frame.getLayoutParams().height);

        AppLovinBannerAd bySize = new AppLovinBannerAd(context, new AppLovinAdFactory(), new AppLovinAdFactory());
        // With no zone_id the request falls back to the AppLovin size, here MREC, and leaves the
        // zone null.
        new n(new Bundle(), AppLovinAdSize.MREC, new AdSize(300, 250), bySize).onInitializeSuccess();
        assertNull(bySize.ad.zoneId);
        assertSame(AppLovinAdSize.MREC, bySize.ad.size);
    }

    @Test
    public void assetPackGraphBindsItsDelegate() {
        n graph = new n(new MultiTypeHandler(28));
        c_2 last = (c_2) ((Provider) graph.d).get();
        Object bound = ((DelegateProvider) last.deps[5]).get();
        assertTrue(bound instanceof com.google.android.play.core.assetpacks.r_2);
        // A second get returns the same instance, so the delegate at deps[5] caches what it first
        // builds.
        assertSame(bound, ((DelegateProvider) last.deps[5]).get());
    }
}
