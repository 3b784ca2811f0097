/*
 * Forwards each result to its dispatcher tagged with the stored index, so the dispatcher can tell
 * which slot finished; the value argument is not passed on.
 */
package com.google.android.wishes;

final class ResultCallback implements ResultListener {

    // Surrounding class
    final ResultDispatcher outer;
    final int index;

    ResultCallback(ResultDispatcher outer, int index) {

        this.outer = outer;
        this.index = index;
    }

    @Override
    public final void onResult(ApiResult result, Object value) {
        outer.deliverResult(index, result, null);
    }
}
