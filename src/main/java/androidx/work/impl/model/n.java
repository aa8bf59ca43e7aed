/*
 * Holds four final untyped fields, a to d, whose meaning is fixed by the constructor that built
 * the instance. The no-argument constructor sets up a script interpreter with a root scope in c, a
 * derived scope in b and a module registry in d, and evaluate runs statements against them. Other
 * constructors hold request data that write turns into JSON, banner request data that
 * onInitializeSuccess uses to build and load an ad view, a database with its insertion adapter and
 * two shared statements, or four top-level providers of a cached dependency graph. Each method
 * casts the fields to the types its own constructor stored, so an instance works only in the role
 * it was built for.
 */
package androidx.work.impl.model;

import scope.CompositeProvider;
import scope.ScopeNode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.work.impl.WorkDatabase_Impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.measurement.PlatformModule;
import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.internal.measurement.ModuleRegistry;
import com.google.android.gms.internal.measurement.Statement;
import com.google.android.play.core.assetpacks.G0;
import com.google.android.play.core.assetpacks.K_2;
import com.google.android.play.core.assetpacks.N;
import com.google.android.play.core.assetpacks.Q_2;
import com.google.android.play.core.assetpacks.SharedBindings;
import com.google.android.play.core.assetpacks.m0_2;
import com.google.android.play.core.assetpacks.r0_2;
import com.google.android.play.core.assetpacks.t0_2;
import com.google.android.play.core.assetpacks.y_2;

import adsutil.JsonFields;
import adsutil.JsonWritable;
import assets.AssetProvider;
import app.callbacks.ActivityCallback;
import checks.ScopeChecks;
import eval.ValueConverter;
import inject.CachedProvider;
import inject.DelegateProvider;
import modules.ModuleProvider;
import providers.TaggedProvider;
import app.versions.MultiTypeHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class n implements com.google.ads.mediation.applovin.OnInitializeSuccessListener, JsonWritable {
    /**
     * Being final, the fields are set once by the constructor; their types are known only from the
     * casts in the method for that role.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public n(Object arg1, Object arg2, Object arg3, Object arg4) {
        this.a = arg1;
        this.b = arg2;
        this.c = arg3;
        this.d = arg4;
    }

    public n() {
        // The interpreter is created first because the root scope c needs it, and c must exist
        // before b can be derived from it.
        this.a = new com.google.android.gms.internal.measurement.Interpreter(0);
        this.c = new ScopeNode((ScopeNode) null, (com.google.android.gms.internal.measurement.Interpreter) this.a);
        this.b = ((ScopeNode) this.c).derive();
        // The registry is built before "require" is defined, because the require function takes it
        // as its argument.
        this.d = new ModuleRegistry(1);
        ((ScopeNode) this.c).define("require", new RequireFunction((ModuleRegistry) this.d));
        ((HashMap) ((ModuleRegistry) this.d).modules).put("internal.platform", PlatformModule.INSTANCE);
        ((ScopeNode) this.c).define("runtime.counter", new com.google.android.gms.internal.measurement.NumberValue(0.0d));
    }

    /**
     * Runs the statements in order and returns the last result. With no statements it returns ScriptValue.UNDEFINED.
     * Scope c is checked again after every statement.
     */
    public final com.google.android.gms.internal.measurement.ScriptValue evaluate(ScopeNode node, Statement... statements) {
        com.google.android.gms.internal.measurement.ScriptValue result = com.google.android.gms.internal.measurement.ScriptValue.UNDEFINED;
        for (Statement statement : statements) {
            // Each statement is converted on its own; only the last statement's result is
            // returned.
            result = ValueConverter.convert(statement);
            ScopeChecks.verify((ScopeNode) this.c);
            // Only name references and call expressions are evaluated further, in the given node
            // rather than in b or c. Example: statements [literal, call] return the call's
            // evaluated value, while [call, literal] return the literal's converted value.
            if ((result instanceof com.google.android.gms.internal.measurement.NameReference)
                    || (result instanceof com.google.android.gms.internal.measurement.CallExpression)) {
                result = ((com.google.android.gms.internal.measurement.Interpreter) this.a).evaluate(node, result);
            }
        }
        return result;
    }

    @Override
    public final void write(JsonWriter jsonWriter) throws IOException {
        // The caller must already have an open object, because this writes a named "params"
        // member. The endObject at the end closes only "params".
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        // Example output: "params":{"firstline":{"uri":a,"verb":b}, entries from c, "body":base64
        // of d}. a and b must be Strings and c a Map.
        jsonWriter.name("uri").value((String) this.a);
        jsonWriter.name("verb").value((String) this.b);
        jsonWriter.endObject();
        JsonFields.writeMap(jsonWriter, (Map) this.c);
        // The body is left out when d is null. Base64.DEFAULT inserts line breaks into long output.
        if (this.d != null) {
            jsonWriter.name("body").value(Base64.encodeToString((byte[]) this.d, Base64.DEFAULT));
        }
        jsonWriter.endObject();
    }

    @Override // com.google.ads.mediation.applovin.OnInitializeSuccessListener
    public final void onInitializeSuccess() {
        // Here d is the banner, a the server parameter Bundle, b the ad service size and c the
        // layout size. The SDK and zone are resolved on the banner before the view holder that
        // uses them is created.
        com.google.ads.mediation.applovin.AppLovinBannerAd banner = (com.google.ads.mediation.applovin.AppLovinBannerAd) this.d;
        banner.sdk = banner.sdkSource.getSdk(banner.context);
        banner.zoneId = AppLovinUtils.retrieveZoneId((Bundle) this.a);
        AppLovinAdSize adSize = (AppLovinAdSize) this.b;
        Log.d("b", "Requesting banner of size " + adSize + " for zone: " + banner.zoneId);
        com.google.ads.mediation.applovin.AppLovinAdFactory factory = banner.viewFactory;
        AppLovinSdk appLovinSdk = banner.sdk;
        AdSize bannerSize = (AdSize) this.c;
        Context context = banner.context;
        factory.getClass();
        // AdSize converts its width and height to pixels for this context.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerSize.getWidthInPixels(context), bannerSize.getHeightInPixels(context));
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);
        com.google.ads.mediation.applovin.AppLovinAdViewHolder adViewHolder = new com.google.ads.mediation.applovin.AppLovinAdViewHolder(appLovinSdk, adSize, frameLayout, context);
        banner.adViewHolder = adViewHolder;
        ((AppLovinAdView) adViewHolder.adView).setAdDisplayListener(banner);
        ((AppLovinAdView) banner.adViewHolder.adView).setAdClickListener(banner);
        ((AppLovinAdView) banner.adViewHolder.adView).setAdViewEventListener(banner);
        // A null or empty zone id loads by size alone; otherwise the ad is loaded for that zone.
        if (!TextUtils.isEmpty(banner.zoneId)) {
            banner.sdk.getAdService().loadNextAdForZoneId(banner.zoneId, banner);
        } else {
            banner.sdk.getAdService().loadNextAd(adSize, banner);
        }
    }

    public n(WorkDatabase_Impl database) {
        // The database is kept in a, and the adapter and both shared statements are built on that
        // same database.
        this.a = database;
        this.b = new EntityInsertionAdapter(database, 4);
        this.c = new SharedSQLiteStatement(database, 2);
        this.d = new SharedSQLiteStatement(database, 3);
    }

    // Builds the cached provider graph; the delegate is bound once the provider it stands for exists.
    public n(MultiTypeHandler multiTypeHandler) {
        // The callback is shared by many providers below, so they all read the same handler.
        ActivityCallback activityCallback = new ActivityCallback(multiTypeHandler, 21);
        CachedProvider initialProvider = CachedProvider.of(new t0_2(activityCallback, 0));
        CachedProvider coreProvider = CachedProvider.of(new y_2(activityCallback, initialProvider));
        CachedProvider sharedProvider = CachedProvider.of(com.google.android.play.core.assetpacks.AssetPackManagerFactory.SHARED);
        CachedProvider pairedProvider = CachedProvider.of(new r0_2(coreProvider, initialProvider, 0));
        CachedProvider combinedProvider = CachedProvider.of(new com.google.android.play.core.assetpacks.r_2(activityCallback, sharedProvider, pairedProvider, 0));
        CachedProvider nodeProvider = CachedProvider.of(new N(activityCallback, 2));
        // The delegate starts empty but is passed to many providers before it is bound. This lets
        // them refer to resolvedProvider, which itself depends on them.
        DelegateProvider delegateProvider = new DelegateProvider();
        CachedProvider staticProvider = CachedProvider.of(SharedBindings.c);
        CachedProvider scopeNodeProvider = CachedProvider.of(new ScopeNode(coreProvider, delegateProvider, sharedProvider, staticProvider));
        CachedProvider firstDefaultProvider = CachedProvider.of(com.google.android.play.core.assetpacks.AssetPackManagerFactory.FIRST_DEFAULT);
        CachedProvider packedProvider = CachedProvider.of(new K_2(coreProvider, delegateProvider, firstDefaultProvider, sharedProvider, pairedProvider, 0));
        CachedProvider coreFirstProvider = CachedProvider.of(new m0_2(coreProvider, 1));
        CachedProvider coreSecondProvider = CachedProvider.of(new m0_2(coreProvider, 0));
        CachedProvider taggedProvider = CachedProvider.of(new TaggedProvider(coreProvider, delegateProvider, scopeNodeProvider, staticProvider, sharedProvider, pairedProvider, 5));
        CachedProvider delegatingProvider = CachedProvider.of(new r0_2(coreProvider, delegateProvider, 1));
        CachedProvider alternatePackedProvider = CachedProvider.of(new K_2(coreProvider, delegateProvider, scopeNodeProvider, staticProvider, sharedProvider, 1));
        CachedProvider delegateCallbackProvider = CachedProvider.of(new ActivityCallback(delegateProvider, 20));
        CachedProvider linkedProvider = CachedProvider.of(new Q_2(scopeNodeProvider, coreProvider, delegateCallbackProvider, 1));
        CachedProvider aggregateProvider = CachedProvider.of(new com.google.android.gms.internal.consent_sdk.r_2(scopeNodeProvider, delegateProvider, packedProvider, coreFirstProvider, coreSecondProvider, taggedProvider, delegatingProvider, alternatePackedProvider, linkedProvider, 2));
        CachedProvider secondStaticProvider = CachedProvider.of(SharedBindings.b);
        CachedProvider lastDefaultProvider = CachedProvider.of(com.google.android.play.core.assetpacks.AssetPackManagerFactory.LAST_DEFAULT);
        CachedProvider managerProvider = CachedProvider.of(new com.google.android.gms.internal.consent_sdk.r_2(activityCallback, scopeNodeProvider, aggregateProvider, delegateProvider, sharedProvider, secondStaticProvider, staticProvider, lastDefaultProvider, pairedProvider, 1));
        CachedProvider assetsProvider = CachedProvider.of(new AssetProvider(nodeProvider, managerProvider, sharedProvider, activityCallback, initialProvider, staticProvider, pairedProvider));
        CachedProvider resolvedProvider = CachedProvider.of(new com.google.android.play.core.assetpacks.r_2(activityCallback, combinedProvider, assetsProvider, 1));
        // Rejects a delegate that is already bound, so the cycle is closed only once.
        if (delegateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Binding happens before graphProvider and the exposed fields are built, so the providers
        // that take delegateProvider after this point get it already bound.
        delegateProvider.delegate = resolvedProvider;
        CachedProvider moduleOnlyProvider = CachedProvider.of(new ModuleProvider(activityCallback));
        CachedProvider graphProvider = CachedProvider.of(new G0(coreProvider, delegateProvider, managerProvider, firstDefaultProvider, moduleOnlyProvider, scopeNodeProvider, sharedProvider, secondStaticProvider, staticProvider, pairedProvider));
        // The four fields expose the top of the graph; the other providers are reachable only
        // through them.
        this.a = CachedProvider.of(new y_2(graphProvider, activityCallback));
        CachedProvider firstNodeProvider = CachedProvider.of(new N(activityCallback, 0));
        CachedProvider secondNodeProvider = CachedProvider.of(new N(activityCallback, 1));
        // secondNodeProvider is shared by b and c, so both use the same cached node provider.
        this.b = CachedProvider.of(new CompositeProvider(activityCallback, coreProvider, graphProvider, firstNodeProvider, secondNodeProvider));
        this.c = CachedProvider.of(new Q_2(scopeNodeProvider, aggregateProvider, secondNodeProvider, 0));
        CachedProvider finalModuleProvider = CachedProvider.of(new t0_2(activityCallback, 1));
        // The last field takes both default factories and the delegate, and reuses the providers
        // already built above.
        this.d = CachedProvider.of(new com.google.android.gms.internal.consent_sdk.c_2(scopeNodeProvider, sharedProvider, pairedProvider, secondStaticProvider, finalModuleProvider, delegateProvider, firstDefaultProvider, lastDefaultProvider));
    }
}
