package unnamed;

import android.graphics.ImageDecoder;

/**
 * Has ImageDecoder put the still frame in ordinary memory, so that the effect filters can read its
 * pixels and a software canvas can draw it.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
