package app.coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.Symbol;

public abstract class Consensus extends OpDescriptor
{
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus");
    /**
     * Starts undecided; the only write is a CAS from NO_DECISION, so once decided the value never
     * changes.
     */
    private volatile Object _consensus = Symbols.NO_DECISION;

    /**
     * Creates the value proposed as the decision for the given proposal.
     */
    public abstract Symbol describeDecision(Object proposal);

    /**
     * Called with the proposal and the value that was decided.
     */
    public abstract void onDecide(Object proposal, Object consensus);

    /**
     * Decides the consensus value once: while no decision is stored, the described
     * decision is stored atomically; the stored value is passed to {@link #onDecide}
     * and returned.
     */
    @Override
    public final Object decide(Object proposal)
    {
        Object result;
        Object current = Consensus.consensusUpdater.get(this);
        if (current == Symbols.NO_DECISION)
        {
            // Described once before the loop, so retries reuse the same value instead of calling
            // describeDecision again.
            Symbol descriptor = describeDecision(proposal);
            for (Object loopValue = Consensus.consensusUpdater.get(this);; loopValue = Consensus.consensusUpdater.get(this))
            {
                if (loopValue != Symbols.NO_DECISION)
                {
                    // Another thread's decision got in first and is adopted.
                    result = loopValue;
                    break;
                }

                if (Consensus.consensusUpdater.compareAndSet(this, Symbols.NO_DECISION, descriptor))
                {
                    result = descriptor;
                    break;
                }
            }
        }
        else
        {
            result = current;
        }
        // Runs for every caller, winner or not, always with the stored value.
        onDecide(proposal, result);
        return result;
    }
}
