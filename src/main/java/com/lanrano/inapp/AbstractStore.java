/*
 * Shared base whose single store field holds a different object depending on the constructor. It
 * holds the MeasurementService, a RequestParams seeded with one test-device id (kind 4), an
 * AdSessionContext (kind 5), a HashSet of visited types (any other kind), or null from the
 * no-argument constructor. Each helper casts store to the type it needs, so a helper only works on
 * an instance built for that kind and throws ClassCastException otherwise. The request helpers
 * edit RequestParams, collectTypes walks reflected types through the abstract visit methods, and
 * the last two helpers reach the OMID session factory and the measurement worker.
 */
package com.lanrano.inapp;

import adclient.AdSessionContext;
import adclient.RequestParams;

import adutil.Logger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.OmidSessionFactory;
import com.google.android.gms.measurement.internal.W;
import com.google.android.gms.measurement.internal.SessionWorker;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.x0_2;
import com.google.common.util.concurrent.CompletedFuture;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

import services.ServiceHandle;

public abstract class AbstractStore implements x0_2 {
	public static int sdkVersion;
	public Object store;

	public AbstractStore(MeasurementService service) {
		super();
		Preconditions.checkNotNull(service);
		this.store = service;
	}

	/**
	 * Each of the five x0_2 methods below throws NullPointerException through throw null.
	 */
	@Override
	public W a() {
		throw null;
	}

	@Override
	public SessionWorker sessionWorker() {
		throw null;
	}

	@Override
	public com.google.android.gms.ads.internal.overlay.GamesCall gamesCall() {
		throw null;
	}

	@Override
	public Context context() {
		throw null;
	}

	@Override
	public ServiceHandle serviceHandle() {
		throw null;
	}

	/**
	 * A value containing a comma is still stored after the warning. Null or empty values skip the
	 * check and are stored unchanged.
	 */
	public void putExtra(String name, String value) {

		if (TextUtils.isEmpty(value) || !value.contains(",")) {
		} else {
			Logger.warn("Value "
					+ value
					+ " contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.");
		}
		((RequestParams) this.store).customTargeting.putString(name, value);
	}

	/**
	 * Stores the bundle as network extras under the adapter's class name. When the bundle's
	 * _emulatorLiveAds flag is true, it also removes the test-device id that the kind-4
	 * constructor added. The returned object comes from the subclass's create.
	 */
	public AbstractStore withBundle(Bundle bundle) {
		RequestParams params = (RequestParams) this.store;
		params.networkExtras.putBundle(AdMobAdapter.class.getName(), bundle);
		if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
			params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
		}
		return create();
	}

	public void setContentUrl(String contentURL) {
		Preconditions.checkNotNull(contentURL, "Content URL must be non-null.");
		Preconditions.checkNotEmpty(contentURL, "Content URL must be non-empty.");
		int length = contentURL.length();
		// A 600-character URL fails here with "Provided length was 600"; a URL of exactly 512
		// characters is accepted.
		Object[] args = {512, contentURL.length()};
		if (length > 512) {
			throw new IllegalArgumentException(String.format(
					"Content URL must not exceed %d in length.  Provided length was %d.", args));
		}
		((RequestParams) this.store).contentUrl = contentURL;
	}

	public void setNeighboringUrls(List<String> list) {
		// A null list only logs and keeps the previous URLs. Otherwise the list is replaced, and
		// each null or empty entry is skipped with a warning.
		if (list == null)
			Logger.warn("neighboring content URLs list should not be null");
		else {
			RequestParams params = ((RequestParams) this.store);
			params.neighboringContentURLs.clear();
			for (String line : list) {
				if (TextUtils.isEmpty(line)) {
					Logger.warn("neighboring content URL should not be null or empty");
				} else {
					params.neighboringContentURLs.add(line);
				}
			}
		}
	}

	public void collectTypes(Type... types) {
		// The visited set dispatches each type at most once, so a visitor that calls collectTypes
		// again on an already-seen type returns at once. If a visit throws, the type is removed so
		// a later call can try it again, and the error is rethrown.
		HashSet<Type> visiting = (HashSet<Type>) this.store;
		for (Type type : types) {
			if ((type != null) && (visiting.add(type))) {
				try {
					if ((type instanceof TypeVariable)) {
						TypeVariable<?> variable = (TypeVariable<?>) type;
						visitTypeVariable(variable);
					} else if ((type instanceof WildcardType)) {
						WildcardType wildcard = (WildcardType) type;
						visitWildcard(wildcard);
					} else if ((type instanceof ParameterizedType)) {
						ParameterizedType parameterized = (ParameterizedType) type;
						visitParameterized(parameterized);
					} else if ((type instanceof Class)) {
						Class<?> clazz = (Class<?>) type;
						visitClass(clazz);
					} else if ((type instanceof GenericArrayType)) {
						GenericArrayType arrayType = (GenericArrayType) type;
						visitGenericArray(arrayType);
					} else {
						// Only the five standard Type kinds are handled; any other Type
						// implementation ends in an AssertionError.
						throw new AssertionError("Unknown type: " + type);
					}
				} catch (Throwable error) {
					visiting.remove(type);
					throw error;
				}
			}
		}
	}

	public abstract void visitTypeVariable(TypeVariable<?> type);

	public abstract void visitWildcard(WildcardType type);

	public abstract void visitClass(Class<?> type);

	public abstract void visitParameterized(ParameterizedType type);

	/**
	 * Generic arrays are ignored unless a subclass overrides this.
	 */
	public void visitGenericArray(GenericArrayType type) {
	}

	public CompletedFuture getOmidSession() {
		return OmidSessionFactory.INSTANCE.create((AdSessionContext) this.store);
	}

	public void endSession() {
		MeasurementService service = (MeasurementService) this.store;
		SessionWorker worker = service.sessionWorker;
		MeasurementService.checkCreated(worker);
		worker.endSession();
	}

	public AbstractStore(int kind) {

		switch (kind) {
			case 4:
				this.store = new RequestParams();
				String hash="B3EEABB8EE11C2BE770B684D95219ECB";
				((RequestParams) this.store).testDevices.add(hash);
				break;
			case 5:
				this.store = new AdSessionContext(this, 1);
				break;
			default:
				this.store = new HashSet<>();
				break;

		}

	}

	public abstract AbstractStore create();

	public abstract void handle(androidx.work.impl.model.i_2 spec);

	public abstract void reset();

	public abstract String describe();

	public AbstractStore() {}
}
