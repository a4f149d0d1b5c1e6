/*
 * Declares the single entry point that fills a FanwallFragment's injected members.
 */
package com.alvato.botola.ui.fanwall.component;

import com.alvato.botola.ui.fanwall.fragment.FanwallFragment;

public interface FanwallFragmentComponent {

    void inject(FanwallFragment membersInjector);

}
