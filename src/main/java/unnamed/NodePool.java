/*
 * Synchronized singly linked list of PoolNode objects: pop takes from the head, appendNode walks
 * to the tail, and removeAllWithId unlinks and recycles every node with a given id.
 */
package unnamed;

public final class NodePool {
  public PoolNode head;

  public final synchronized PoolNode pop() {
    PoolNode h = head;
    if (h == null) {
      return null;
    }
    head = h.next;
    return h;
  }

  public final synchronized void removeAllWithId(int id) {
    PoolNode current = head;
    // Matching nodes at the front move the head itself; for example, ids 3,3,5,3,7 with id 3 leave
    // 5,3,7 here and 5,7 after the loop below.
    while (current != null && current.id == id) {
      head = current.next;
      current.recycle();
      current = head;
    }
    if (current != null) {
      PoolNode prev = current;
      current = current.next;
      while (current != null) {
        PoolNode next = current.next;
        if (current.id == id) {
          prev.next = next;
          current.recycle();
        } else {
          prev = current;
        }
        current = next;
      }
    }
  }

  public final synchronized void appendNode(PoolNode node) {
    if (head == null) {
      head = node;
      return;
    }
    PoolNode h = head;
    // Appending takes time linear in the list length, since no tail pointer is kept.
    while (h.next != null) {
      h = h.next;
    }
    h.next = node;
  }
}
