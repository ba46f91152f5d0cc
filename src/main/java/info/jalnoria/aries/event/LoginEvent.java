package info.jalnoria.aries.event;

/**
 * Posted after a login (true) or when the session ends (false).
 */
public class LoginEvent {
    private boolean login;

    public LoginEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
