// Stand-in for Play services' Status: the result code of a call, its message and, when the user
// can resolve the failure, the resolution (o, a PendingIntent).
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public Object o;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
