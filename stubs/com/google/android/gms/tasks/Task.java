// Stand-in for Google Play services' Task (a type only here).
package com.google.android.gms.tasks;

public abstract class Task<T> {
}
