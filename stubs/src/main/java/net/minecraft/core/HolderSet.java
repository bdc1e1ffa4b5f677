// Stand-in for Minecraft 1.20.1 (HolderSet: a list of holders).
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    /** size */
    int m_203632_();

    /** get */
    Holder<T> m_203662_(int index);

    /** direct */
    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    class Direct<T> implements HolderSet<T> {
        private final List<Holder<T>> contents;

        Direct(List<Holder<T>> contents) {
            this.contents = contents;
        }

        @Override
        public int m_203632_() {
            return contents.size();
        }

        @Override
        public Holder<T> m_203662_(int index) {
            return contents.get(index);
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return contents.iterator();
        }
    }
}
