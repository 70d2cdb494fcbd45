package unnamed;

/**
 * Whether GIFs can be sent in the current chat: checking, granted, or Denied with the reason shown
 * to the user. GifSearchController keeps the current one in its errorState.
 */
public abstract class GifAccessState {
}
