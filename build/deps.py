import os,re,sys,json,collections
# Own-source dependency finder, used by build/check.sh: which own files a file reaches by its
# imports, fully qualified names and same-package names.
REPO=os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)),'..'))
root=os.path.join(REPO,'src','main','java')
files=[]
for dp,dn,fn in os.walk(root):
    for f in fn:
        if f.endswith(('.java','.kt')): files.append(os.path.join(dp,f))
# with --closure, same-package lower-case names (top-level functions) count too
ALLWORDS='--closure' in sys.argv
decl={} # fqname->file
more=collections.defaultdict(set) # fqname->every file declaring it (top-level functions can repeat)
info={}
strip=re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\])*"',re.S)
for p in files:
    s=open(p,encoding='utf-8',errors='replace').read()
    s2=strip.sub(' ',s)
    m=re.search(r'^\s*package\s+([\w.]+)',s2,re.M); pkg=m.group(1) if m else ''
    imps=re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)',s2,re.M)
    tops=set(re.findall(r'^(?:[\w@]+\s+)*(?:class|interface|object|enum|enum class|annotation class|typealias)\s+(\w+)',s2,re.M))
    # kotlin top-level funs
    base=os.path.basename(p).split('.')[0]
    tops.add(base)
    if p.endswith('.kt'):
        # top-level functions and properties, and the file's JVM class name
        tops|=set(re.findall(r'^(?:(?:inline|private|internal|public|suspend|operator|infix|tailrec|const|@\w+(?:\([^)]*\))?)\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?*, ]+?\.)?(\w+)',s2,re.M))
        tops|=set(re.findall(r'@file:JvmName\("(\w+)"\)',s))
        tops.add(base+'Kt')
    for t in tops: decl.setdefault(pkg+'.'+t,p); more[pkg+'.'+t].add(p)
    info[p]=(pkg,imps,set(re.findall(r'\b\w+\b' if ALLWORDS else r'\b[A-Z]\w*\b',s2)),set(re.findall(r'\b((?:com\.(?:prirevik|selvevan|adyen)|resources)(?:\.\w+)+)',s2)))
bypkg=collections.defaultdict(dict)
for fq,p in decl.items():
    pk,_,n=fq.rpartition('.'); bypkg[pk][n]=p
deps={}
OWN=('com.prirevik','com.selvevan','com.adyen.threeds2','resources')
missing=collections.defaultdict(set)
for p,(pkg,imps,ids,fqs) in info.items():
    d=set()
    for i in imps+list(fqs):
        if not i.startswith(OWN): continue
        # find longest prefix that's declared
        parts=i.split('.'); found=False
        for k in range(len(parts),1,-1):
            c='.'.join(parts[:k])
            if c in decl: d|=more[c]; found=True; break
        if not found and i in imps: missing[p].add(i)
    for n in ids:
        if n in bypkg[pkg]: d|=more[pkg+'.'+n]
    d.discard(p); deps[p]=d
def closure(starts):
    seen=set(); st=list(starts)
    while st:
        x=st.pop()
        if x in seen: continue
        seen.add(x); st.extend(deps.get(x,()))
    return seen
if len(sys.argv)>2 and sys.argv[1]=='--closure':
    starts=[os.path.abspath(a) for a in sys.argv[2:]]
    for x in sorted(closure(starts)|set(starts)):
        print(os.path.relpath(x,REPO))
