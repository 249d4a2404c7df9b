/*
 * Function object of arity 1 that appends each ScrollCaptureCandidate it receives to the vector it
 * wraps. ScrollCaptureController passes it to the tree traversal to gather candidates into one
 * shared vector.
 */
package app.window;

import F1.A_2;

import T1.v_2;
import T1.w_2;

import java.io.Serializable;

public final class CandidateCollector implements S1.c_2, T1.g_2, Serializable {

    public final N.d_2 candidates;

    public CandidateCollector(N.d_2 vector) {
        this.candidates = vector;
    }

    @Override
    public Object h(Object p1) {
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) p1;
        candidates.b(candidate);
        return A_2.a;
    }

    @Override
    public int getArity() {
        return 1;
    }

    @Override
    public int hashCode() {
        int hash = candidates.hashCode() * 31;
        // Mixes the vector's hash with the vector class's hash and fixed constants, so two
        // collectors over equal vectors hash the same.
        return (((((N.d_2.class.hashCode() + hash) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof CandidateCollector)) {
            return false;
        }
        CandidateCollector other = (CandidateCollector) p1;
        other.getClass();
        // Two collectors are equal when their candidate vectors are equal.
        return !candidates.equals(other.candidates) || !N.d_2.class.equals(N.d_2.class) ? false : true;
    }

    @Override
    public String toString() {
        v_2.a.getClass();
        return w_2.a(this);
    }
}
