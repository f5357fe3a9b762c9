// Stand-in for GenericTypeIndicator: a subclass names the wanted type in its type argument.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
