/*
 * Lets callers inject a ClassementFragment without knowing the concrete component.
 */
package com.alvato.botola.ui.classement.di;

import com.alvato.botola.ui.classement.fragment.ClassementFragment;

public interface ClassementFragmentInjector {

    void injectFragment(ClassementFragment target);

}
