# Rewrites build/excluded.txt grouped by part (as ../shared/parts/), each group sorted.
import os, sys
root = sys.argv[1] if len(sys.argv) > 1 else '.'
parts_dir = os.path.join(root, '..', 'shared', 'parts')
ex = [l.strip() for l in open(os.path.join(root, 'build/excluded.txt')) if l.strip() and not l.startswith('#')]
ex = set(ex)
owner = {}
for f in sorted(os.listdir(parts_dir)):
    if f.endswith('.txt') and f != 'README.md':
        for l in open(os.path.join(parts_dir, f)):
            owner[l.strip().replace('src/main/java/', '', 1)] = f[:-4]
groups = {}
for e in ex:
    g = owner.get(e)
    if g is None:
        for prefix, part in (('com/branevan/', 'shell'), ('com/dorvoro/', 'shell'), ('com/dalvaza/', 'shell'),
                             ('com/fenvivia/', 'shell'), ('app/', 'shell'), ('com/torrerix/component/', 'component'),
                             ('com/talratra/', 'ads-mediation')):
            if e.startswith(prefix):
                g = part
                break
    groups.setdefault(g or 'other', []).append(e)
out = ['# Files of src/main/java left out of the build, one path a line (relative to src/main/java),',
       '# grouped by part (../shared/parts/). A line leaves this list when its file compiles.']
for g in sorted(groups):
    out.append('# part: ' + g)
    out += sorted(groups[g])
open(os.path.join(root, 'build/excluded.txt'), 'w').write('\n'.join(out) + '\n')
