// Stand-in for Google Cast, which the registry does not serve: the cast sessions; none is ever started.
package com.google.android.gms.cast.framework;

public class SessionManager {
}
