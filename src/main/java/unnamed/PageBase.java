package unnamed;

// The common type of a page holder (the state of a list of pages): Book holds loaded pages,
// ChannelFollowed is a list still loading.
public abstract class PageBase {
}
