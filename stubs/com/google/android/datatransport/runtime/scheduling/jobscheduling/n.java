// Stand-in for Google datatransport's uploader (shrunk under this name).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.r;

public final class n {
    public r i;
}
