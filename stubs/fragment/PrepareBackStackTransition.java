// Stand-in for AndroidX's fragment manager operation that starts a predictive back.
package fragment;

public class PrepareBackStackTransition implements Runnable {
    public FragmentManager manager;

    public PrepareBackStackTransition(FragmentManager manager) {
        this.manager = manager;
    }

    public void run() {
        manager.backTransitionPrepared = true;
    }
}
