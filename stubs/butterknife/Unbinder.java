// Stand-in for butterknife.Unbinder: releases the views that a binding set.
package butterknife;

/**
 * Lacks the EMPTY constant of ButterKnife's Unbinder.
 */
public interface Unbinder {
    void unbind();
}
