/*
 * Sets Main's resetFlag back to 0 when it runs.
 */
package amodule.activity.main;

class MainResetRunnable implements Runnable {

    private final Main main;

    MainResetRunnable(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        main.resetFlag = 0;
    }
}
