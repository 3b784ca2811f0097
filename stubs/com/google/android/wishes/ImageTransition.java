// Stand-in for the image loader's transition: the loader here shows resources without one.
package com.google.android.wishes;

public interface ImageTransition<R> {
}
