package app.coroutines.core;

import java.util.Collection;
import java.util.Iterator;

import sequences.ItemSequence;
import sequences.IteratorSequence;
import sequences.OnceSequence;
import sequences.SequenceUtils;
import support.IteratorProvider;
import utils.AppUtils;

public abstract class CollectionsHolder
{
    /**
     * Filled once at class load from the provider's iterator; every later read sees the same
     * collection.
     */
    public static final Collection items;

    // Collects the provided iterator's items into a collection, iterating it only once
    static
    {
        Iterator iterator = IteratorProvider.create();
        AppUtils.checkNotNullParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(iterator);
        ItemSequence sequence = iteratorSequence;
        // The sequence is wrapped in OnceSequence unless it already is one, so it is never wrapped
        // twice.
        items = (Collection) SequenceUtils.toList(!(sequence instanceof OnceSequence) ? new OnceSequence(iteratorSequence) : sequence);
    }
}
