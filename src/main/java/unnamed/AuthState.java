package unnamed;

/** Where the browser sign-in to the extension service stands (AuthManager.getState). */
public enum AuthState {
    idle,
    connecting,
    failed,
    done
}
