/*
 * Tracks, for one owner, one bit per instruction index plus a list of jump instructions; mergeFrom
 * unions another state into this one in place and reports whether anything was added, and the copy
 * constructor yields a state whose array and list can change independently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DataFlowState {
    public final LabelNode owner;
    public final boolean[] flags;
    public final List<JumpInstruction> labels;

    public DataFlowState(LabelNode owner, int instructionCount, JumpInstruction instruction) {
        this.owner = owner;
        this.flags = new boolean[instructionCount];
        this.labels = new ArrayList<>();
        this.labels.add(instruction);
    }

    // 合并另一个状态的标记；owner 相同时再合并其来源列表，有变化时返回 true
    public boolean mergeFrom(DataFlowState other) {
        boolean changed = false;

        // Bits are only ever set, never cleared: this {T,F} merged with other {F,T} becomes {T,T}
        // and returns true; other.flags must be at least as long as this one.
        for (int i = 0; i < this.flags.length; i++) {
            if (other.flags[i] && !this.flags[i]) {
                this.flags[i] = true;
                changed = true;
            }
        }

        // Owners are compared by reference, so with a different owner only the bits merge.
        if (other.owner == this.owner) {
            for (int i = 0; i < other.labels.size(); i++) {
                JumpInstruction label = other.labels.get(i);
                if (!this.labels.contains(label)) {
                    this.labels.add(label);
                    changed = true;
                }
            }
        }

        return changed;
    }

    public DataFlowState(DataFlowState copy) {
        this.owner = copy.owner;
        this.flags = new boolean[copy.flags.length];
        this.labels = new ArrayList<>(copy.labels);
        System.arraycopy(copy.flags, 0, this.flags, 0, copy.flags.length);
    }
}
