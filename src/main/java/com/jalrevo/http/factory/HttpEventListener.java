/*
 * Times and logs the stages of each OkHttp call. MFactory gives every call its own listener
 * stamped with a sequential id and a start time, so the timing fields are not shared between
 * calls. As OkHttp reports each stage, the DNS and connect callbacks fill dnsTime, connectTime and
 * remoteAddress, responseHeadersStart fixes responseTime, and callEnd or callFailed reads them
 * back. Per-stage lines reach the debug log only when isDebug is set, while the failure summary is
 * written through KLog.e regardless of isDebug.
 */
package com.jalrevo.http.factory;

import android.os.SystemClock;
import android.util.Log;

import com.socks.library.KLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpEventListener extends EventListener {

    public final long callId;
    public long callStart;
    /**
     * Start stamps come from SystemClock.elapsedRealtime, which is not moved by wall-clock
     * changes, so the differences stay valid.
     */
    public long dnsStart, connectStart;
    /**
     * dnsTime and connectTime are durations of the last lookup or connect attempt; responseTime
     * counts from call start. Each stays 0 when its stage never runs, as when a pooled connection
     * skips DNS and connect.
     */
    public long dnsTime, connectTime, responseTime;
    public String remoteAddress;
    public boolean isDebug;

    private HttpEventListener(long callId, long callStart, boolean isDebug) {
        this.callId = callId;
        this.callStart = callStart;
        this.isDebug = isDebug;
    }

    public final void printEvent(String method) {
        // Each line shows milliseconds since the call began; %04d pads the id, so call 7 prints as
        // 0007.
        long ms = SystemClock.elapsedRealtime() - callStart;
        if(isDebug) Log.d("OkHttp", String.format("printEvent: %04d %dms %s ", callId, ms, method));
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        dnsStart = SystemClock.elapsedRealtime();
        printEvent("dnsStart");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        dnsTime = SystemClock.elapsedRealtime() - dnsStart;
        printEvent("dnsEnd");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStart = SystemClock.elapsedRealtime();
        printEvent("connectStart");
    }

    @Override
    public void secureConnectStart(Call call) {

    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {

    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        connectTime = SystemClock.elapsedRealtime() - connectStart;
        remoteAddress = inetSocketAddress.getAddress().toString();
        printEvent("connectEnd");
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        // A failed attempt also records its time and address, so after a retry the summary's
        // lastConnect shows whichever attempt reported last.
        connectTime = SystemClock.elapsedRealtime() - connectStart;
        remoteAddress = inetSocketAddress.getAddress().toString();
        printEvent("connectFailed : dnsTime = " + dnsTime + ", connectTime = " + connectTime + ", " + inetSocketAddress.getAddress() + ", " + ioe);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        printEvent("connectionAcquired");
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        printEvent("connectionReleased");
    }

    @Override
    public void requestHeadersStart(Call call) {
        printEvent("requestHeadersStart");
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        printEvent("requestHeadersEnd");
    }

    @Override
    public void requestBodyStart(Call call) {
        printEvent("requestBodyStart");
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        printEvent("requestBodyEnd");
    }

    @Override
    public void responseHeadersStart(Call call) {
        responseTime=SystemClock.elapsedRealtime() - callStart;
        printEvent("responseHeadersStart");
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        printEvent("responseHeadersEnd ");
    }

    @Override
    public void responseBodyStart(Call call) {
        printEvent("responseBodyStart");
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        printEvent("responseBodyEnd");
    }

    @Override
    public void callEnd(Call call) {
        printEvent("callEnd");
        long ms = SystemClock.elapsedRealtime() - callStart;
        // Calls slower than 300 ms log their request a second time so slow requests stand out;
        // this also prints only in debug.
        if (ms > 300) {
            printEvent("[" + ms + "ms] " + call.request().toString());
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long ms = SystemClock.elapsedRealtime() - callStart;
        printEvent("callFailed : " + ioe);

        // Canceled calls and unknown-host errors are left out of the failure summary.
        if (call != null && !call.isCanceled() && null != ioe) {
            if(!(ioe instanceof UnknownHostException)){
                String url = call.request().url().toString();
                if (url.contains("?")) {
                    url = url.substring(0, url.indexOf("?"));
                }
                StringBuilder builder = new StringBuilder();
                builder.append("\nhttp_fail:");
                builder.append(url);
                builder.append("\n");
                builder.append(ioe.toString());
                builder.append("\ndns : ");
                builder.append(dnsTime);
                builder.append("ms");
                builder.append("[");
                // Prints as null if no connect event ran before the failure.
                builder.append(remoteAddress);
                builder.append("]");
                builder.append("\nlastConnect : ");
                builder.append(connectTime);
                builder.append("ms, response : ");
                builder.append(responseTime);
                builder.append("ms");
                builder.append("\ntotal : ");
                builder.append(ms);
                builder.append("ms");
                //打印失败日志
                KLog.e(HttpEventListener.class.getSimpleName() + "-->" + builder.toString());
            }
        }
    }

    public static class MFactory implements EventListener.Factory {
        /**
         * getAndIncrement makes the first id 1 and keeps ids unique when listeners are created
         * from several threads at once.
         */
        public final AtomicLong nextCallId = new AtomicLong(1L);
        public boolean isDebug;

        public MFactory(boolean isDebug) {
            this.isDebug = isDebug;
        }

        @Override
        public EventListener create(Call call) {
            long callId = nextCallId.getAndIncrement();
            if(isDebug) Log.d("OkHttp", String.format("create: %04d %s%n ", callId, call.request().url()));
            // The start time is taken at creation, so all of that call's elapsed times count from
            // here.
            return new HttpEventListener(callId, SystemClock.elapsedRealtime(), isDebug);
        }
    }
}
