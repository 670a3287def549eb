/*
 * First-in, first-out queue of JGit RevObjects kept in a singly linked chain of 256-slot blocks.
 * push writes into the newest block, held in head, and links a new block when that one fills. pop
 * reads from the oldest block, held in tail, and hands each block back to this queue's own
 * BlockPool once every written slot has been read. The pool keeps a free list threaded through
 * Block.next, so drained blocks are reused instead of allocated again.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevObject;

/**
 * 先进先出的 RevObject 队列，数据存放在固定大小的块中，空块放回池中复用。
 */
public class RevObjectQueue {
    /**
     * Newest block, the one push writes into; null only when the queue holds nothing.
     */
    private Block head;
    private BlockPool pool = new BlockPool();
    /**
     * Oldest block, the one pop reads from; its next links lead toward head.
     */
    private Block tail;

    public static final class BlockPool {
        private Block head;

        /**
         * Pushes the block onto the free list; the block keeps its old indices until obtain resets
         * it.
         */
        public void release(Block block) {
            block.next = this.head;
            this.head = block;
        }

        public Block obtain() {
            Block block = this.head;
            if (block == null) {
                return new Block();
            }
            this.head = block.next;
            // Reset clears both indices and the next link, so a reused block behaves like a new
            // one; old references stay in objects, but only slots written again are read.
            block.reset();
            return block;
        }
    }

    public static final class Block {
        private static final int CAPACITY = 256;
        public Block next;
        public int readIndex;
        public final RevObject[] objects = new RevObject[CAPACITY];
        public int writeIndex;

        /**
         * No bounds check: callers must test isFull first, as push does, or a write at index 256
         * throws ArrayIndexOutOfBoundsException.
         */
        public void add(RevObject revObject) {
            RevObject[] revObjectArr = this.objects;
            int i = this.writeIndex;
            this.writeIndex = i + 1;
            revObjectArr[i] = revObject;
        }

        public void reset() {
            this.readIndex = 0;
            this.writeIndex = 0;
            this.next = null;
        }

        public boolean isFull() {
            return this.writeIndex == CAPACITY;
        }

        /**
         * Read slots are not reclaimed: a block that has taken 256 writes counts as full even
         * after reads, and it is empty only when reads catch up with writes.
         */
        public boolean isEmpty() {
            return this.readIndex == this.writeIndex;
        }

        /**
         * No check here either: pop relies on each block in the queue holding at least one unread
         * item, which stays true because a block is released the moment it drains.
         */
        public RevObject read() {
            RevObject[] revObjectArr = this.objects;
            int i = this.readIndex;
            this.readIndex = i + 1;
            return revObjectArr[i];
        }
    }

    public void push(RevObject revObject) {
        Block block = this.head;
        if (block == null) {
            block = this.pool.obtain();
            this.tail = block;
        } else if (block.isFull()) {
            block = this.pool.obtain();
            this.head.next = block;
        }
        block.add(revObject);
        this.head = block;
    }

    public RevObject pop() {
        Block block = this.tail;
        // Null signals an empty queue, so a pushed null cannot be told apart from emptiness.
        if (block == null) {
            return null;
        }
        RevObject read = block.read();
        if (block.isEmpty()) {
            Block nextBlock = block.next;
            this.tail = nextBlock;
            // Draining the last block empties the queue, so head is cleared too; the next push
            // then starts a fresh chain and sets tail again.
            if (nextBlock == null) {
                this.head = null;
            }
            this.pool.release(block);
        }
        return read;
    }
}
