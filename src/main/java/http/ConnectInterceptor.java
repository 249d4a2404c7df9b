/*
 * Interceptor that gives a call its connection before the rest of the chain runs. It checks under
 * the call's lock that the call is still live and has no open body, asks the call's ExchangeFinder
 * for a connection and codec, records lookup failures with the finder, then builds an Exchange,
 * stores it on the call and marks both bodies open. Finally it continues the chain with a copy
 * that carries the exchange, rethrowing any failure unchanged.
 */
package http;

import H.Exchange;

import java.io.IOException;

import A2.ExchangeCodec;
import A2.InterceptorChain;
import C2.RequestData;
import kotlin.jvm.internal.Intrinsics;
import v2.Interceptor;
import v2.OkHttpClient;
import v2.Response;

public final class ConnectInterceptor implements Interceptor {
	/**
	 * Shared single instance; the interceptor holds no state of its own.
	 */
	public static final ConnectInterceptor instance;

	static {
		instance = new ConnectInterceptor();
	}

	@Override
	public final Response intercept(InterceptorChain chain) {
		try {
			RealCall call = (RealCall) chain.call;
			// The call must still expect exchanges and have neither body open, otherwise the
			// request cannot get a new exchange.
			synchronized (call) {
				if (!call.expectMoreExchanges) {
					throw new IllegalStateException("released");
				}
				if (call.responseBodyOpen) {
					throw new IllegalStateException("Check failed.");
				}
				if (call.requestBodyOpen) {
					throw new IllegalStateException("Check failed.");
				}
			}
			ExchangeFinder finder = call.exchangeFinder;

			Intrinsics.checkNotNull(finder);

			OkHttpClient client = call.client;
			ExchangeCodec codec;
			// find a healthy connection and create a codec for it
			try {
				// The last argument is true for every method other than GET.
				codec = finder.find(chain.connectTimeout, chain.readTimeout, chain.writeTimeout, client.pingInterval, !Intrinsics.areEqual((String) ((RequestData) chain.request).method, "GET")).newCodec(client, chain);
			} catch (RouteException e) {
				// The failure is recorded with the finder before rethrowing, and plain
				// IOExceptions are wrapped in a RouteException.
				finder.trackFailure(e.lastConnectException);
				throw e;
			} catch (IOException e) {
				finder.trackFailure(e);
				throw new RouteException(e);
			}
			Intrinsics.checkNotNullParameter(call, "call");
			Intrinsics.checkNotNullParameter(finder, "finder");

			Exchange exchange = new Exchange();
			exchange.call = call;
			exchange.finder = finder;
			exchange.codec = codec;
			exchange.connection = codec.getConnection();
			call.interceptorScopedExchange = exchange;
			call.exchange = exchange;

			synchronized (call) {
				// Both flags are set under the lock after the exchange is stored, so a second pass
				// through the checks above fails while this exchange is in use.
				call.requestBodyOpen = true;
				call.responseBodyOpen = true;
			}
			// Cancellation is checked only after setup, so a call cancelled meanwhile fails here
			// instead of proceeding.
			if (call.canceled) {
				throw new IOException("Canceled");
			}
			return InterceptorChain.copy$default(chain, 0, exchange, null, 61).proceed((RequestData) chain.request);
		} catch (Throwable thrown) {
			// Checked exceptions such as IOException pass through without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
