// Stand-in for Play services' ResolvableApiException: a failed call the user can resolve (its
// status carries the resolution).
package unnamed;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
