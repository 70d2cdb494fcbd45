// Stand-in for the renamed RecyclerView.LayoutManager under the name the scrollbar helpers use: the RecyclerLayoutManager.
package unnamed

typealias ListLayoutManager = RecyclerLayoutManager
